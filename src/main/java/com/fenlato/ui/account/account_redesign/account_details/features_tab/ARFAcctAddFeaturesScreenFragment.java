/*
 * Shows the add-features screen of an account: a list of optional features the user can pick, and
 * a footer with two buttons that submit the picks. The screen model comes from the fragment
 * arguments. When that model carries an action, the first visible resume sends a request, and the
 * full model later arrives as a sticky event on the event bus. Once data is present, setDataOnUi
 * builds the list adapter over the model's feature list, and enableContinueButton enables the
 * right button only while at least one item is selected. Both buttons build the same payload from
 * the changed items plus the selected features, and each submits it with its own button model.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import app.dispatch.actions.ActionDispatcher;
import app.presenter.arf.CyraLinPresenter;
import analytics.BaseLibUtil;
import app.data.feature.FeatureChangeInfo;
import app.data.feature.FeatureItem;
import request.UserAccountInfo;
import util.ListUtils;
import eventbus.EventBus;
import eventbus.Subscribe;
import text.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ARFAcctAddFeaturesScreenModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.AddFeatureItem;
import com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab.ChangedItem;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

public class ARFAcctAddFeaturesScreenFragment extends AppHeaderFooterFragment implements ARFAcctAddFeaturesAdapter.OnCheckboxClicked {
    @Inject
    EventBus eventBus;
    @Inject
    ActionDispatcher accountsPresenter;

    @Inject
    CyraLinPresenter cyraLinPresenter;

    @BindView(R.id.rv_CurrentFeatures)
    RecyclerView rvCurrentFeatures;

    @BindView(R.id.leftButton)
    CustomButtonNew leftButton;

    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    @BindView(R.id.footerContainer)
    LinearLayout footerContainer;

    private ARFAcctAddFeaturesScreenModel screenModel;
    RecyclerView.Adapter adapter;

    private static final String TAG = ARFAcctAddFeaturesScreenFragment.class.getSimpleName();

    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads, so the
     * two keys must stay equal.
     */
    public static ARFAcctAddFeaturesScreenFragment newInstance(final BaseModel mBaseModel) {
        ARFAcctAddFeaturesScreenFragment fragment = new ARFAcctAddFeaturesScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", mBaseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.arf_add_features_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        final Bundle bundle = getArguments();
        if (null != bundle) {
            // The parcel is read back as the screen-specific model. The BaseModel passed to
            // newInstance must really be an ARFAcctAddFeaturesScreenModel, or this assignment
            // throws ClassCastException.
            screenModel = bundle.getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(final View view) {
        Utility.hideSoftKeyboard(getActivity());
        // The footer stays hidden until setDataOnUi has data to show.
        footerContainer.setVisibility(View.GONE);
    }

    private void setDataOnUi() {
        footerContainer.setVisibility(View.VISIBLE);
        setHeaderFooter(screenModel);
        rvCurrentFeatures.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false);
        ((LinearLayoutManager) layoutManager).setAutoMeasureEnabled(false);
        rvCurrentFeatures.setLayoutManager(layoutManager);
        // The action bar title is set only when the model has a title and the host is a
        // ContainerActivity.
        if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }
        // With an empty or missing feature list no adapter is set, and the list stays blank.
        if (ListUtils.isNotEmpty(screenModel.getAddFeaturesList())) {
            adapter = new ARFAcctAddFeaturesAdapter(screenModel.getAddFeaturesList(), eventBus, this, getActivity().getSupportFragmentManager());
            rvCurrentFeatures.setAdapter(adapter);
        }
        // Reports a metric keyed by this class's simple name every time the data is drawn.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }

    @Override
    public void featureItemSelected(int position, boolean isSelected) {
        // Negative positions come from rows that are no longer bound, and they are dropped without
        // touching the button.
        if (position > -1) {
            if (screenModel.getAddFeaturesList().get(position) != null) {
                screenModel.getAddFeaturesList().get(position).setSelected(isSelected);
            }
            // This runs after every change, so the right button follows the selection: it turns on
            // with the first pick and off when the last one is cleared.
            enableContinueButton();
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    public void hideUpdateBanner() {
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }


    /**
     * Left submits with the secondary button model and right with the primary one; both send a
     * payload built the same way.
     */
    @OnClick({R.id.leftButton, R.id.rightButton})
    public void onButtonClicked(final View leftButton) {
        switch (leftButton.getId()) {
            case R.id.leftButton:
                Logger.e(TAG, "Left button clicked");
                FeatureChangeInfo leftbuttonDataRequest = getUserSelections();
                cyraLinPresenter.submitSelections(screenModel.getSecondaryButton(), leftbuttonDataRequest);
                break;
            case R.id.rightButton:
                Logger.e(TAG, "Right button clicked");
                FeatureChangeInfo rightButtonDataRequest = getUserSelections();
                cyraLinPresenter.submitSelections(screenModel.getPrimaryButton(), rightButtonDataRequest);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tab that is not visible does nothing here. setUserVisibleHint calls onResume again
        // when the tab becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }
        if (screenModel.getAction() != null) {
            // Once the request has been sent, later resumes draw from the model already held
            // instead of asking again.
            if (networkCallMadeFlagForTabsFragment) {
                setDataOnUi();
                enableContinueButton();
                return;
            }
            if (screenModel.getAction() != null) {
                // Request the screen data only once
                UserAccountInfo accountRequest = new UserAccountInfo();
                accountRequest.setAccountNo(screenModel.getAccountNo());
                accountRequest.setUserId(screenModel.getUserId());
                // The answer is not drawn here. It arrives through onScreenModelReceived, which
                // draws the list and sets the button.
                accountsPresenter.submitPcBRequest(screenModel.getAction(), accountRequest);
            }
            networkCallMadeFlagForTabsFragment = true;
        } else {
            // Without an action, the model from the arguments is already complete and is drawn at
            // once.
            setDataOnUi();
            enableContinueButton();
        }
    }

    /**
     * <p>Enables continue button when atleast 1 row item is selected
     * </p>
     */
    private void enableContinueButton() {
        // With a null model or an empty list the button stays disabled. The loop does not stop at
        // the first hit; for example, the states false, true, false give true either way.
        boolean isButtonEnable = false;
        if (screenModel != null && ListUtils.isNotEmpty(screenModel.getAddFeaturesList())) {
            for (AddFeatureItem item : screenModel.getAddFeaturesList()) {
                if (item.isSelected()) {
                    isButtonEnable = true;
                }
            }
        }
        // Only the right button depends on the selection; the left button's enabled state is not
        // changed here.
        rightButton.setEnabled(isButtonEnable);
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ARFAcctAddFeaturesScreenModel screenModel) {
        // The event is sticky, so a model posted before onStart registered this fragment is still
        // delivered. Removing it at once stops a later registration from receiving the same model
        // again.
        eventBus.removeStickyEvent(ARFAcctAddFeaturesScreenModel.class);
        this.screenModel = screenModel;
        setDataOnUi();
        enableContinueButton();
    }

    @Subscribe(sticky = true)
    public void onUpdateSchedules(BannerModel banner) {
        eventBus.removeStickyEvent(BannerModel.class);
        if (banner != null) {
            screenModel.setBanner(banner.getUpdateBanner());
            // The duration value passed is 1500 * 10 = 15000, together with the base class's
            // handler and runnable.
            updateBanner(screenModel, true, 1500 * 10, successBannerHandler, run);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment listens only between onStart and onStop. Sticky events posted while it is
        // stopped wait until the next start.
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
    }

    /**
     * <p>Builds the request object from the changed items and the selected add features
     */
    private FeatureChangeInfo getUserSelections() {
        // The payload carries the account number, user id and the Mtn value from the model,
        // whatever the selection.
        FeatureChangeInfo payload = new FeatureChangeInfo();
        payload.setMtn(screenModel.getMtn());
        payload.setAccountNo(screenModel.getAccountNo());
        payload.setUserId(screenModel.getUserId());
        FeatureItem item;
        // Changed items go first with their own user action, and each selected add feature follows
        // with action "A". For example, two changed items and one selected feature give three
        // entries, with the feature last.
        if (ListUtils.isNotEmpty(screenModel.getChangedList())) {
            for (ChangedItem uiItem : screenModel.getChangedList()) {
                item = new FeatureItem();
                item.setUserAction(uiItem.getUserAction());
                item.setFeatureGroupId(uiItem.getFeatureGroupId());
                item.setFeatureName(uiItem.getFeatureName());
                item.setPrice(uiItem.getPrice());
                payload.getChangedList().add(item);
            }
        }

        //add the selected Add Features
        if (screenModel.getAddFeaturesList() != null) {
            for (AddFeatureItem uiItem : screenModel.getAddFeaturesList()) {
                if (uiItem.isSelected()) {
                    item = new FeatureItem();
                    item.setUserAction("A");
                    item.setFeatureGroupId(uiItem.getFeatureGroupId());
                    item.setFeatureName(uiItem.getFeatureName());
                    item.setPrice(uiItem.getPrice());
                    payload.getChangedList().add(item);
                }
            }
        }
        return payload;
    }

    // Re-run onResume() when the fragment becomes visible while already resumed
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

}
