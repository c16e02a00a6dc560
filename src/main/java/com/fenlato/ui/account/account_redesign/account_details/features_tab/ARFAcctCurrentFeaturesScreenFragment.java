/*
 * Shows an account's current-features tab: a list of features the user can mark for deletion, plus
 * footer buttons that submit those marks. The screen model arrives as a fragment argument or as a
 * sticky bus event. If the model has an action, the first visible resume sends a request through
 * accountsPresenter, and a later sticky ARFAcctCurrentFeaturesScreenModel replaces the model and
 * draws the list. Each delete or undo in the adapter calls back so enableContinueButton can
 * recheck, and either footer button turns the marks into a FeatureChangeInfo for cyraLinPresenter.
 * A sticky ErrorModel replaces the list with an error panel.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.arf.CyraLinPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctCurrentFeaturesScreenModel;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.CurrentFeatureData;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import util.ListUtils;

import java.util.Objects;

import javax.inject.Inject;

import app.data.feature.FeatureChangeInfo;
import app.data.feature.FeatureItem;

import request.UserAccountInfo;

import eventbus.EventBus;
import eventbus.Subscribe;

import analytics.BaseLibUtil;
import stringutil.StringUtils;

public class ARFAcctCurrentFeaturesScreenFragment extends AppHeaderFooterFragment {

    private static final String TAG = ARFAcctCurrentFeaturesScreenFragment.class.getSimpleName();
    // DI
    @Inject
    ActionDispatcher accountsPresenter;
    @Inject
    CyraLinPresenter cyraLinPresenter;
    @Inject
    EventBus eventBus;
    @BindView
    MVBTextView errorHeader;
    @BindView
    MVBTextView errorSubHeader;
    @BindView
    View errorMessageOverViewLayout;
    @BindView
    LinearLayout acctcurrentfeaturesSuccesslayout;
    @BindView
    RecyclerView rvCurrentFeatures;
    @BindView
    CustomButtonNew errorOkButton;
    @BindView
    LinearLayout footerContainer;
    @BindView
    CustomButtonNew leftButton;

    private ARFAcctCurrentFeaturesScreenModel screenModel;
    /**
     * The row position is ignored, and any delete or undo triggers a full recount.
     */
    private ARFAcctCurrentFeaturesAdapter.OnCheckboxClicked onAllowanceSelectedListener = n -> enableContinueButton();

    /**
     * The left button is enabled only while at least one item reads "Undo", meaning a deletion is
     * pending. With a null model or a null or empty list the button is left as it was.
     * setSecondary(true) is applied only on the enabling path.
     */
    private void enableContinueButton() {
        if (screenModel != null && ListUtils.isNotEmpty(screenModel.getCurrentFeaturesList())) {
            boolean undoFlag = false;
            for (CurrentFeatureData data : screenModel.getCurrentFeaturesList()) {
                if ("Undo".equalsIgnoreCase(data.getDeleteUndoString())) {
                    undoFlag = true;
                    break;
                }
            }
            if (undoFlag) {
                leftButton.setEnabled(true);
                leftButton.setSecondary(true);
                leftButton.setClickable(true);
                leftButton.setTextColor(Color.parseColor("#000000"));
            } else {
                leftButton.setEnabled(false);
                leftButton.setClickable(false);
                leftButton.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * Requires screenModel. Each item marked "Undo" becomes a FeatureItem with action "D"; any
     * other item whose undoDeleteFlag is set gets "Z"; untouched items are left out. For example,
     * A "Undo", B "Delete" with the flag set, and C "Delete" without it give A as "D" and B as
     * "Z".
     */
    private FeatureChangeInfo getUserSelections() {
        FeatureChangeInfo info = new FeatureChangeInfo();
        info.setMtn(screenModel.getMtn());
        info.setAccountNo(screenModel.getAccountNo());
        info.setUserId(screenModel.getUserId());

        if (screenModel.getCurrentFeaturesList() != null) {
            for(CurrentFeatureData data : screenModel.getCurrentFeaturesList()) {
                if ("Undo".equalsIgnoreCase(data.getDeleteUndoString())) {
                    FeatureItem item = new FeatureItem();
                    item.setUserAction("D");
                    item.setFeatureGroupId(data.getFeatureGroupId());
                    item.setFeatureName(data.getFeatureName());
                    item.setPrice(data.getPrice());
                    info.getChangedList().add(item);
                } else if (data.isUndoDeleteFlag()) {
                    FeatureItem item = new FeatureItem();
                    item.setUserAction("Z");
                    item.setFeatureGroupId(data.getFeatureGroupId());
                    item.setFeatureName(data.getFeatureName());
                    item.setPrice(data.getPrice());
                    info.getChangedList().add(item);
                }
            }
        }
        return info;
    }

    /**
     * The model travels as a Parcelable under "extra_params", the key loadFragmentArguments reads.
     */
    public static ARFAcctCurrentFeaturesScreenFragment newInstance(BaseModel screenModel) {
        ARFAcctCurrentFeaturesScreenFragment fragment = new ARFAcctCurrentFeaturesScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", screenModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs from onResume and from the sticky model handler, so it needs screenModel and the bound
     * views each time.
     */
    private void setDataOnUi() {
        footerContainer.setVisibility(View.VISIBLE);
        setHeaderFooter(screenModel);
        rvCurrentFeatures.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setItemPrefetchEnabled(false);
        rvCurrentFeatures.setLayoutManager(mLayoutManager);
        acctcurrentfeaturesSuccesslayout.setVisibility(View.VISIBLE);
        errorMessageOverViewLayout.setVisibility(View.GONE);
        errorOkButton.setVisibility(View.GONE);
        // A null or empty list sets no new adapter.
        if (ListUtils.isNotEmpty(screenModel.getCurrentFeaturesList())) {
            ARFAcctCurrentFeaturesAdapter mAdapter = new ARFAcctCurrentFeaturesAdapter(screenModel.getCurrentFeaturesList(), screenModel.getMandatoryColor(),
                    screenModel.getUndoLabel(), screenModel.getMandatoryLabel(), eventBus, onAllowanceSelectedListener, Objects.requireNonNull(getActivity()).getSupportFragmentManager());
            rvCurrentFeatures.setAdapter(mAdapter);
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public String getTitle() {
        // Needs screenModel, so it must run only after the arguments or the sticky model have
        // arrived.
        return screenModel.getScreenTitle();
    }

    @OnClick
    public void onButtonClicked(View view) {
        // Both buttons submit the same selections; only the button model differs, the secondary
        // one for left and the primary one for right.
        switch (view.getId()) {
            case R.id.leftButton:
                Logger.e(TAG, "Left button clicked");
                FeatureChangeInfo changeInfo = getUserSelections();
                cyraLinPresenter.submitUserSelections(screenModel.getSecondaryButton(), changeInfo);
                break;
            case R.id.rightButton:
                Logger.e(TAG, "Right button clicked");
                FeatureChangeInfo infos = getUserSelections();
                cyraLinPresenter.submitUserSelections(screenModel.getPrimaryButton(), infos);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A hidden tab does nothing on resume; setUserVisibleHint calls onResume again once the
        // tab becomes visible.
        if(!getUserVisibleHint()) {
            return;
        }

        // With an action, the first resume only starts the request and sets the flag; the list is
        // drawn when the model event arrives, and later resumes redraw directly. Without an action
        // the argument model is shown at once and the footer button is set.
        if (screenModel.getAction() != null) {
            if (networkCallMadeFlagForTabsFragment) {
                setDataOnUi();
            } else {
                if(screenModel.getAction() != null) {
                    UserAccountInfo info = new UserAccountInfo();
                    info.setAccountNo(screenModel.getAccountNo());
                    info.setUserId(screenModel.getUserId());
                    accountsPresenter.submitPcBRequestWithHandler(screenModel.getAction(), info);
                }
                // The flag is set before any response arrives, so another resume won't repeat the
                // request; the error handler clears it to allow a retry.
                networkCallMadeFlagForTabsFragment = true;
            }
        } else {
            setDataOnUi();
            enableContinueButton();
        }
    }

    @Override
    public void hideUpdateBanner() {
        // The banner is also cleared on the model, so a later redraw doesn't bring it back.
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    protected void initialiseView(View view) {
        Utility.hideSoftKeyboard(getActivity());
        // The footer stays hidden until setDataOnUi shows it together with the data.
        footerContainer.setVisibility(View.GONE);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded so a repeated onStart doesn't register twice; registering delivers any sticky
        // events of the subscribed types.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // The banner is dropped every time the fragment stops.
        hideUpdateBanner();
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_acct_current_features_fragment;
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ARFAcctCurrentFeaturesScreenModel model) {
        // The sticky event is removed so the same model isn't delivered again at the next
        // registration.
        eventBus.removeStickyEvent(ARFAcctCurrentFeaturesScreenModel.class);
        screenModel = model;
        setDataOnUi();
    }

    @Subscribe(sticky = true)
    public void onUpdateSchedules(BannerModel model) {
        eventBus.removeStickyEvent(BannerModel.class);
        // A null model is ignored; otherwise the banner is stored on screenModel, which must
        // already exist.
        if (model != null) {
            screenModel.setBanner(model.getUpdateBanner());
            updateBanner(screenModel, true, 15000, successBannerHandler, run);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            // Reruns onResume, which returns early while the tab is hidden.
            onResume();
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModelYou) {
        // When the tab is hidden or not resumed, the event is not removed, so it stays sticky and
        // can arrive again at a later registration.
        if (getUserVisibleHint() && isResumed()) {
            if(errorModelYou.getPrimaryButton()!=null){
                errorModelYou.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            eventBus.removeStickyEvent(ErrorModel.class);
            try {
                acctcurrentfeaturesSuccesslayout.setVisibility(View.GONE);
                errorMessageOverViewLayout.setVisibility(View.VISIBLE);
                errorHeader.setText(StringUtils.isNotEmpty(errorModelYou.getHeader()) ? errorModelYou.getHeader() : "Error");
                errorSubHeader.setText(StringUtils.isNotEmpty(errorModelYou.getSubHeader()) ? errorModelYou.getSubHeader() : "Unable to process your request right now. Please try again later.");
                // Clearing the flag makes the next visible resume send the request again.
                networkCallMadeFlagForTabsFragment = false;
                if(errorModelYou.getPrimaryButton() != null) {
                    errorOkButton.setVisibility(View.VISIBLE);
                    errorOkButton.setText(errorModelYou.getPrimaryButton().getTitle());
                    errorOkButton.setEnabled(true);
                    // OK goes back through the activity, which is cast to ContainerActivity.
                    errorOkButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((ContainerActivity) getActivity()).onBackPressed();
                        }
                    });
                } else {
                    errorOkButton.setVisibility(View.GONE);
                }

                BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
            } catch (Exception e) {
                // Any exception while filling the error panel is logged and passed to
                // Utility.prepareExtCrashModel instead of being thrown.
                Logger.e("OverViewTab", e.toString());
                Utility.prepareExtCrashModel(e, eventBus);
            }
        }
    }
}
