/*
 * Shows an account's detail cards in a list and swaps to an error panel when a request fails. The
 * argument bundle carries a screen model whose card list, action, user ID and account number are
 * unpacked before the view is built, and the adapter is given that same card list. When the
 * fragment is resumed and visible it submits one request through the dispatcher, then sets the
 * inherited flag so later resumes skip it. Results arrive as sticky event-bus events, either a
 * screen model that appends cards and refreshes header, footer and title, or an error model that
 * hides the list; the fragment listens only between onStart and onStop.
 */
package com.fenlato.ui.account.account_redesign.account_details.account_details_tab;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.account_details_tab.AccountDetailsScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.feeds.BaseCard;
import com.fenlato.data.transactions.CallForwardingCache;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.customcomponent.SpaceDividerItemDecorator;
import com.fenlato.ui.customcomponent.horseshoechart.charts.ChartPlotter;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.dispatch.actions.ActionDispatcher;

import analytics.BaseLibUtil;

import eventbus.EventBus;
import eventbus.Subscribe;

import java.util.List;

import request.UserAccountRequest;

import strings.StringUtils;

public class FragmentAccountDetails extends AppHeaderFooterFragment {

    @BindView
    public FrameLayout accountDetailsLayout;
    @BindView
    public RecyclerView accountDetailsCardList;
    @BindView
    View errorMessageOverViewLayout;
    @BindView
    MVBTextView errorHeader;
    @BindView
    MVBTextView errorSubHeader;
    @BindView
    CustomButtonNew errorOkButton;

    /**
     * These four collaborators are written by the members injector during injectForDI and must be
     * set before initialiseView hands them to the adapter.
     */
    ActionDispatcher accountsPresenter;
    ChartPlotter chartPlotter;
    SharedPreferences sharedPreferences;
    EventBus eventBus;

    /**
     * Taken from the argument model; the adapter receives this reference and onScreenModelReceived
     * appends to it.
     */
    private List<BaseCard> cardArrayList;
    private Action action;

    private String userId;
    private String accountNo;
    private AccountDetailsAdapter accountDetailsAdapter;
    private AccountDetailsScreenModel screenModel;

    /**
     * The model is stored under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static FragmentAccountDetails newInstance(AccountDetailsScreenModel accountDetailsScreenModel) {
        FragmentAccountDetails fragmentAccountDetails = new FragmentAccountDetails();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", accountDetailsScreenModel);
        fragmentAccountDetails.setArguments(bundle);
        return fragmentAccountDetails;
    }

    /**
     * Reads whichever screenModel is current, so after a model event the title follows the newer
     * model.
     */
    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_account_details;
    }

    /**
     * Tablets get a two-column vertical grid; phones get a single vertical column with space
     * dividers between cards.
     */
    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(screenModel);
        accountDetailsAdapter = new AccountDetailsAdapter(this, cardArrayList,
                accountsPresenter, screenModel, chartPlotter, eventBus);
        accountDetailsCardList.setHasFixedSize(true);
        if (UIUtils.isTablet(getContext())) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
            accountDetailsCardList.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            accountDetailsCardList.setLayoutManager(linearLayoutManager);
            accountDetailsCardList.addItemDecoration(new SpaceDividerItemDecorator());
        }
        accountDetailsCardList.setAdapter(accountDetailsAdapter);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments every derived field stays null.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
            cardArrayList = screenModel.getCardList();
            action = screenModel.getAction();
            userId = screenModel.getUserId();
            accountNo = screenModel.getAccountNo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pager tab can be resumed while hidden, so nothing happens then; setUserVisibleHint
        // calls onResume again once the tab is shown.
        if (!getUserVisibleHint()) {
            return;
        }
        // Cleared before the flag check, so this runs on every visible resume even when no request
        // is sent.
        CallForwardingCache.getCallForwardingCacheInstance().setCbatype("");
        // The flag is set only after submitting and is reset to false by the error handler, so a
        // visible resume after an error retries the request.
        if (networkCallMadeFlagForTabsFragment) return;
        UserAccountRequest accountScreenModel = new UserAccountRequest();
        accountScreenModel.setUserId(userId);
        accountScreenModel.setAccountNo(accountNo);
        accountsPresenter.submitPcARequestWithHandler(action, accountScreenModel);
        networkCallMadeFlagForTabsFragment = true;
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(AccountDetailsScreenModel screenModel) {
        // Removing the sticky event stops it being delivered again when the fragment re-registers
        // in onStart.
        eventBus.removeStickyEvent(AccountDetailsScreenModel.class);
        this.screenModel = screenModel;
        accountDetailsCardList.setVisibility(View.VISIBLE);
        errorMessageOverViewLayout.setVisibility(View.GONE);
        errorOkButton.setVisibility(View.GONE);
        setHeaderFooter(this.screenModel);
        // New cards are appended to the list from the arguments rather than replacing it, and the
        // adapter is then told to redraw everything.
        cardArrayList.addAll(screenModel.getCardList());
        accountDetailsAdapter.notifyDataSetChanged();
        // The title reaches the action bar only when it has text and the host is a
        // ContainerActivity.
        if (StringUtils.hasText(getTitle())) {
            if (getActivity() instanceof ContainerActivity) {
                ((ContainerActivity) getActivity()).setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
            }
        }
        // The read-only flag must be exactly "Y", while the new-rating flag is compared ignoring
        // case; for example "y" picks the Play rating dialog, and any other value picks the in-app
        // dialog.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAppRatingReadonlyTxns()) && "Y".equals(VESMobile.getInstance().getAppRatingReadonlyTxns())) {
            if (!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating()) && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
                showGooglePlayRatingDialog();
            } else {
                showAppRatingDialog(true, sharedPreferences);
            }
        }
        // Runs for every received model, whatever the rating flags say.
        showCustomerEngagementDialog(true, screenModel.getResourceId(), sharedPreferences);
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }


    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids a double registration; registering is also what delivers any pending
        // sticky events.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // When hidden or not resumed the error is left on the bus as a sticky event, so a later
        // delivery can still show it.
        if (!getUserVisibleHint() || !isResumed()) {
            return;
        }

        if (errorModel.getPrimaryButton() != null) {
            // Overwrites the button's resource ID on the shared error model before it is removed
            // from the bus.
            errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
        }
        eventBus.removeStickyEvent(ErrorModel.class);
        // Any exception while filling the error views is logged and passed on as a crash model
        // through the event bus.
        try {
            accountDetailsCardList.setVisibility(View.GONE);
            errorMessageOverViewLayout.setVisibility(View.VISIBLE);
            // Empty header or sub-header falls back to fixed text.
            errorHeader.setText(StringUtils.hasText(errorModel.getHeader()) ? errorModel.getHeader() : "Error");
            errorSubHeader.setText(StringUtils.hasText(errorModel.getSubHeader()) ? errorModel.getSubHeader() : "Unable to process your request right now. Please try again later.");
            networkCallMadeFlagForTabsFragment = false;
            // The OK button appears only when the error names a primary button, and pressing it
            // triggers the activity's back navigation.
            if (errorModel.getPrimaryButton() != null) {
                errorOkButton.setVisibility(View.VISIBLE);
                errorOkButton.setText(errorModel.getPrimaryButton().getTitle());
                errorOkButton.setEnabled(true);
                errorOkButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().onBackPressed();
                    }
                });
            } else {
                errorOkButton.setVisibility(View.GONE);
            }
            BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName() + " ErrorModel:");
        } catch (Exception e) {
            Logger.e("Account Details", e.toString());
            Utility.prepareExtCrashModel(e, eventBus);
        }
    }

    /**
     * Becoming visible while already resumed re-runs onResume, which is how a pager tab sends its
     * request when first shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }
}
