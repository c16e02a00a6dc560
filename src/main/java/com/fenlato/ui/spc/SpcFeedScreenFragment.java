/*
 * Shows a feed of cards described by a parcelable model, with a sign-in button and an underlined
 * feedback link taken from the model's primary and secondary buttons. newInstance puts the model
 * into the arguments bundle, and loadFragmentArguments reads it back into baseModel.
 * initialiseView then fills the views and list from that model, using feedPresenter and
 * sharedPreferences, which injectForDI has set. Both click handlers send their button to
 * feedPresenter with a timestamp header. The fragment is subscribed to the event bus only between
 * onStart and onStop.
 */
package com.fenlato.ui.spc;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.fenlato.R;
import com.fenlato.data.spc.SpcFeedScreenModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.customcomponent.SpaceDividerItemDecorator;
import com.fenlato.ui.feeds.SpcFeedAdapter;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;

import analytics.BaseLibUtil;

import eventbus.EventBus;

import feed.card.FeedCardHandler;

import java.util.HashMap;

public class SpcFeedScreenFragment extends AppHeaderFooterFragment {
    @BindView(R.id.feedCardList)
    public RecyclerView recyclerView;
    @BindView(R.id.signInTextView)
    public CustomButtonNew signInTextView;
    @BindView(R.id.feedback)
    public MVBTextView feedback;
    /**
     * Set through injection, together with eventBus and sharedPreferences, and not by the fragment
     * itself; used for the card adapter and for both button dispatches.
     */
    FeedCardHandler feedPresenter;
    EventBus eventBus;
    SharedPreferences sharedPreferences;
    /**
     * Read only from the arguments bundle; getTitle, initialiseView and both click handlers
     * dereference it, so the fragment expects to be built through newInstance.
     */
    private SpcFeedScreenModel baseModel;

    /**
     * Sends fixed logged-out values for the page-load event; only code_env varies, read from the
     * stored "Qa_environment" preference with "Prod" as the default, and it is left out of the map
     * when no activity is attached.
     */
    private void logDataToAdobeOnPageLoad() {
        HashMap<String, String> adobeStates = new HashMap<>();
        adobeStates.clear();
        adobeStates.put("action", "pageload");
        adobeStates.put("pagename", "spc feed");
        adobeStates.put("auth_state", "logged out");
        adobeStates.put("sessionid", "NA");
        adobeStates.put("comm_flow", "NA");
        adobeStates.put("comm_pagename", "spc feed");
        adobeStates.put("acct_type", "NA");
        if (getActivity() != null)
            adobeStates.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        Logger.e("AdobeAnalyticsUtility",adobeStates.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState("spc feed",adobeStates);
    }

    /**
     * Keeping the model in the arguments bundle under "extra_params" means Android restores it
     * when the fragment is recreated; loadFragmentArguments reads the same key.
     */
    public static SpcFeedScreenFragment newInstance(SpcFeedScreenModel baseModel) {
        SpcFeedScreenFragment fragment = new SpcFeedScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", baseModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.feedback)
    public void feedBackTextClicked() {
        // One-entry map whose "timestamp" is the current epoch time in milliseconds as a decimal
        // string, so each click carries a fresh value.
        ImmutableMap<String, String> headerMap = ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()));
        feedPresenter.dispatchWithParams(baseModel.getSecondaryButton(),headerMap);
    }

    @Override
    public String getTitle() {
        return baseModel.getScreenTitle();
    }

    @Override
    protected void initialiseView(View view) {
        setHeaderFooter(baseModel);
        // The button is shown and enabled only when the primary button exists and has a non-empty
        // title; otherwise it becomes INVISIBLE, which still keeps its space in the layout, unlike
        // GONE.
        if (baseModel.getPrimaryButton() != null && !TextUtils.isEmpty(baseModel.getPrimaryButton().getTitle())) {
            signInTextView.setText(baseModel.getPrimaryButton().getTitle());
            signInTextView.setEnabled(true);
        } else
            signInTextView.setVisibility(View.INVISIBLE);


        // The title is placed inside the markup unescaped, so any HTML in it is rendered too; if
        // there is no titled secondary button, the view keeps its text from the layout.
        if (baseModel.getSecondaryButton() != null && !TextUtils.isEmpty(baseModel.getSecondaryButton().getTitle()))
            feedback.setText(Html.fromHtml("<font>" + "<u>"
                    + baseModel.getSecondaryButton().getTitle()
                    + "</u></font>"));

        SpcFeedAdapter adapter = new SpcFeedAdapter(baseModel.getCardList(), feedPresenter, baseModel);
        recyclerView.setHasFixedSize(true);
        // Tablets get a two-column vertical grid with no divider, and phones get a single column
        // with SpaceDividerItemDecorator spacing between cards.
        if (UIUtils.isTablet(getContext())) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new SpaceDividerItemDecorator());
        }
        recyclerView.setAdapter(adapter);
        showCustomerEngagementDialog(true, baseModel.getResourceId(), sharedPreferences);

        //Logging adobe analytics data
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments, baseModel stays null.
        if (getArguments() != null)
            baseModel = getArguments().getParcelable("extra_params");
    }

    @OnClick(R.id.signInTextView)
    public void onSignInClicked() {
        ImmutableMap<String, String> headerMap = ImmutableMap.of("timestamp", String.valueOf(System.currentTimeMillis()));
        feedPresenter.dispatchWithParams(baseModel.getPrimaryButton(),headerMap);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice if onStart runs again before onStop; onStop removes
        // the subscription, so events arrive only while the fragment is started.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        Utility.hideSoftKeyboard(getContext());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.spc_feed_screen;
    }
}
