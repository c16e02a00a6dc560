/*
 * Shows the outcome of a payment across several accounts, with one row per account. It also shows
 * an optional feedback link, an optional eligibility info card and a rating prompt. The model
 * arrives in the arguments and is rendered by initialiseView. The continue button sends the
 * primary button's action through the presenter. Replies arrive as sticky events of four model
 * types. Each handler removes its event, posts the model's screen switch event and pops the back
 * stack to a named entry, and event-bus subscription lasts from onStart to onStop.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseLibUtil;
import app.action.ActionDispatcher;
import app.paybill.model.PayBillAccountsScreen;
import app.paybill.model.PayBillConfirmationModel;
import app.paybill.model.PayBillTabsModel;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.AccountDetailsContainerModel;
import com.fenlato.data.common.BannerLevelError;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.feeds.FeedLandingModel;
import com.fenlato.mvb_redesign.net.tos.paybill.PaymentRecord;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import eventbus.EventBus;
import eventbus.Subscribe;
import textutil.StringUtils;
import util.ListUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PayBillMultiAccountConfirmationScreenFragment extends AppHeaderFooterFragment {
    @BindView RecyclerView multiAccountAcknowledgmentRecyclerView;
    @BindView MVBTextView feedBackScreenLink;
    @BindView LinearLayout vbmcLayout;
    @BindView MVBTextView vzbmcTitle;
    @BindView LinearLayout learnMoreBtn;
    @BindView MVBTextView learnMoreTxt;

    @Inject ActionDispatcher presenter;
    @Inject EventBus eventBus;
    private PayBillConfirmationModel confirmationModel;
    @Inject SharedPreferences preferences;

    // The rating prompt is enabled by flag and only shown when no payment failed.
    private boolean shouldShowAppRating(List<PaymentRecord> paymentRecordList) {
        // Returns true only when the rating flag is "Y", the list is non-empty and no status
        // contains "fail" in any case. For example, the statuses "Paid" and "Payment Failed" give
        // false.
        boolean shouldShowAppRating = false;
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAppRatingFlag()))
            if (VESMobile.getInstance().getAppRatingFlag().equals("Y"))
                if (ListUtils.isNotEmpty(paymentRecordList)) {
                    for (PaymentRecord paymentRecord: paymentRecordList) {
                        // Null or empty statuses count as not failed.
                        if (!TextUtils.isEmpty(paymentRecord.getPaymentStatus()))
                            if (paymentRecord.getPaymentStatus().toLowerCase().contains("fail"))
                                return shouldShowAppRating;
                    }
                    shouldShowAppRating = true;
                }
        return shouldShowAppRating;
    }

    /**
     * Applies the same failure test as shouldShowAppRating without the flag. A null or empty list
     * gives false, and a list whose statuses are all "Paid" gives true.
     */
    private boolean hasNoFailedPayments(List<PaymentRecord> paymentRecordList) {
        boolean hasNoFailedPayments = false;
        if (ListUtils.isNotEmpty(paymentRecordList)) {
            for (PaymentRecord paymentRecord: paymentRecordList) {
                if (!TextUtils.isEmpty(paymentRecord.getPaymentStatus()))
                    if (paymentRecord.getPaymentStatus().toLowerCase().contains("fail"))
                        return hasNoFailedPayments;
            }
            hasNoFailedPayments = true;
        }
        return hasNoFailedPayments;
    }
    @Subscribe(sticky = true)
    public void accountsListLandingResponse(PayBillAccountsScreen model) {
        // Reply for the accounts list screen. After removing the sticky event it posts the switch
        // event.
        eventBus.removeStickyEvent(PayBillAccountsScreen.class);
        eventBus.post(model.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager()
                .popBackStack("billingAccountListScreen", 1);
        // Applies the pop at once rather than later on the main thread.
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public String getTitle() {
        return confirmationModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        initialiseTypeFace();
        setTypeFaces();
        setDataOnUi();
        // With the new-rating flag at "Y" and no failed payment, the Play rating dialog shows. In
        // every other case the older dialog runs, with shouldShowAppRating deciding whether it
        // appears.
        if(!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating())
                && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y") && hasNoFailedPayments(confirmationModel.getConfirmationAccounts())) {
            showGooglePlayRatingDialog();
        }
        else {
            showAppRatingDialog(shouldShowAppRating(confirmationModel.getConfirmationAccounts()), preferences);
        }
        setVBMCInfoCard();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showPayBillMultiAccountConfirmationScreen(this);
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            confirmationModel = getArguments().getParcelable("extra_params");
        }
    }

    @OnClick()
    public void onContinueClicked() {
        // A primary button with request info sends that info as the parameters. Otherwise a
        // timestamp and user id are built.
        if (confirmationModel.getPrimaryButton() != null
                && confirmationModel.getPrimaryButton().getRequestInfo() != null) {
            presenter.sendDetailsAction(confirmationModel.getPrimaryButton(), confirmationModel.getPrimaryButton().getRequestInfo());
        } else {
            String userId = "";
            if (!TextUtils.isEmpty(confirmationModel.getUserId()))
                userId = confirmationModel.getUserId();
            // ImmutableMap.of rejects null values, which is why userId defaults to an empty
            // string.
            ImmutableMap params = ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()), "userId", userId);
            presenter.sendDetailsAction(confirmationModel.getPrimaryButton(), params);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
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

    @Subscribe(sticky = true)
    public void onSuccessFeedLandingResponseReceived(FeedLandingModel model) {
        // Reply for the feed screen. It pops back to the "FEED" entry inclusive.
        eventBus.removeStickyEvent(FeedLandingModel.class);
        eventBus.post(model.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager().popBackStack("FEED", 1);
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    protected void setBannerMessage(HashMap<String, String> messagesMap) {
        eventBus.removeStickyEvent(BannerLevelError.class);
        initBanner();
        setupErrorBanner(messagesMap);
    }

    @Subscribe(sticky = true)
    public void tabsListScreenResponse(PayBillTabsModel screenModel) {
        // Reply for the invoice tabs screen. It pops back to "invoiceLandingScreen" inclusive.
        eventBus.removeStickyEvent(PayBillTabsModel.class);
        eventBus.post(screenModel.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager().popBackStack("invoiceLandingScreen", 1);
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    @Subscribe(sticky = true)
    public void accountsListLandingResponse(AccountDetailsContainerModel model) {
        eventBus.removeStickyEvent(AccountDetailsContainerModel.class);
        eventBus.post(model.buildScreenSwitcherEvent());
        getActivity().getSupportFragmentManager()
                .popBackStack("accountDetailLanding", 1);
        getActivity().getSupportFragmentManager().executePendingTransactions();
    }

    private void setDataOnUi() {
        setHeaderFooter(confirmationModel);
        // The list gets an adapter only when confirmation accounts exist. Otherwise the
        // RecyclerView stays empty.
        if (ListUtils.isNotEmpty(confirmationModel.getConfirmationAccounts())) {
            PayBillMultiAccountConfirmationScreenAdapter paymentStatusListAdapter =
                    new PayBillMultiAccountConfirmationScreenAdapter(confirmationModel.getConfirmationAccounts());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            multiAccountAcknowledgmentRecyclerView.setLayoutManager(layoutManager);
            multiAccountAcknowledgmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
            multiAccountAcknowledgmentRecyclerView.setAdapter(paymentStatusListAdapter);
        }
        setFeedBackScreenLinkData();
    }

    private void setFeedBackScreenLinkData() {
        // The feedback link appears only with a non-empty title. A tap sends the action only if
        // the button has request info.
        if (confirmationModel.getFeedBackButton() != null &&
                !TextUtils.isEmpty(confirmationModel.getFeedBackButton().getTitle())) {
            feedBackScreenLink.setText(confirmationModel.getFeedBackButton().getTitle());
            // OR-ing the underline flag keeps the paint flags already set.
            feedBackScreenLink.setPaintFlags(feedBackScreenLink.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
            feedBackScreenLink.setOnClickListener(view -> {
                if (confirmationModel.getFeedBackButton().getRequestInfo() != null) {
                    presenter.sendBillAction(confirmationModel.getFeedBackButton(), confirmationModel.getFeedBackButton().getRequestInfo());
                }
            });
            feedBackScreenLink.setVisibility(View.VISIBLE);
        } else {
            feedBackScreenLink.setVisibility(View.GONE);
        }
    }

    private void setVBMCInfoCard()
    {
        // The card appears only when the model has an eligibility card. Colour strings must be in
        // a form Color.parseColor accepts, such as #RRGGBB, or it throws IllegalArgumentException.
        if (confirmationModel != null && confirmationModel.getVbmcEligibleCard() != null)
        {
            vbmcLayout.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(confirmationModel.getVbmcEligibleCard().getBgColor()))
                vbmcLayout.setBackgroundColor(Color.parseColor(confirmationModel.getVbmcEligibleCard().getBgColor()));

            if (StringUtils.isNotEmpty(confirmationModel.getVbmcEligibleCard().getTitle())) {
                vzbmcTitle.setText(confirmationModel.getVbmcEligibleCard().getTitle());
                if (StringUtils.isNotEmpty(confirmationModel.getVbmcEligibleCard().getTitleColor()))
                    vzbmcTitle.setTextColor(Color.parseColor(confirmationModel.getVbmcEligibleCard().getTitleColor()));
            }

            // Without learn-more data the button is hidden. With it, its title, optional text
            // colour and click handler are set.
            if (confirmationModel.getVbmcEligibleCard().getLearnMore()!= null ){
                learnMoreBtn.setVisibility(View.VISIBLE);
                learnMoreTxt.setText(Utility.getValue(confirmationModel.getVbmcEligibleCard().getLearnMore().getTitle()));

                if (StringUtils.isNotEmpty(confirmationModel.getVbmcEligibleCard().getLearnMore().getTextColor()))
                { learnMoreTxt.setTextColor(Color.parseColor(confirmationModel.getVbmcEligibleCard().getLearnMore().getTextColor())); }

                learnMoreBtn.setOnClickListener(view -> openLearnMoreLink(view));

            } else {
                learnMoreBtn.setVisibility(View.GONE);
            }
        }else{
            vbmcLayout.setVisibility(View.GONE);
        }

    }

    private void openLearnMoreLink(View view)
    {
        // Does nothing when the page link is empty.
        if (StringUtils.isNotEmpty(confirmationModel.getVbmcEligibleCard().getLearnMore().getPageLink()))
        {
            try
            {
                String url = confirmationModel.getVbmcEligibleCard().getLearnMore().getPageLink();

                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "http://" + url;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
            catch (ActivityNotFoundException e) {
                Logger.i("PayBillMultiAccountConfirmationScreenFragment", "Browser - Activity Not found Exception");
            }
        }
    }

    /**
     * Stores the model under "extra_params", which loadFragmentArguments reads back into
     * confirmationModel.
     */
    public static PayBillMultiAccountConfirmationScreenFragment newInstance(BaseModel headerFooterModel) {
        PayBillMultiAccountConfirmationScreenFragment fragment =
                new PayBillMultiAccountConfirmationScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra_params",headerFooterModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.paybill_multi_acct_confirmation_fragment;
    }
}
