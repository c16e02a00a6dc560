/*
 * Hosts the account-details screen. It reads a container model from the "extra_params" argument,
 * sends a page-load analytics event, and fills a ViewPager with the adapter's tab fragments linked
 * to a TabLayout. newInstance stores the model in the arguments, and loadFragmentArguments must
 * run before initialiseView and getTitle, because both read screenModel. onStart registers with
 * the injected EventBus and hides the container's toolbar separator, and onStop undoes both.
 */
package com.fenlato.ui.account.account_redesign.account_details;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import analytics.BaseLibUtil;

import butterknife.BindView;

import com.contentsquare.android.Contentsquare;
import com.google.android.material.tabs.TabLayout;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_details.AccountDetailsContainerModel;
import com.fenlato.data.account.accountslist.account_redesign.account_details.TabList;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.VESMobile;

import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AccountDetailsContainerFragment extends AppHeaderFooterFragment {

    private AccountDetailsContainerModel screenModel;
    AccountDetailsContainerAdpter adapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Set by the members injector during injectForDI; onStart and onStop use it and need it to be
     * set by then.
     */
    EventBus eventBus;

    private void logDataToAdobeOnPageLoad() {
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            HashMap<String, String> adobemap = new HashMap<String, String>();
            adobemap.clear();
            adobemap.put("action", "pageload");
            // For example, an acctTypeValue of "Business" gives "account details:business" and a
            // comm page name of "na:account details:business".
            String pageName = ("account details:" +
                    AdobeAnalyticsUtility.acctTypeValue).toLowerCase();
            String commPageName = "na:" + pageName.toLowerCase();
            if(getActivity() != null) {
                // Reads the "Qa_environment" preference with "Prod" as its default. The key is
                // left out of the map when the fragment has no activity.
                adobemap.put("code_env", MVBApplication.readFromPreferences(getActivity(),
                        "Qa_environment", "Prod"));
            }
            adobemap.put("pagename", pageName.toLowerCase());
            adobemap.put("comm_pagename", commPageName.toLowerCase());
            adobemap.put("auth_state", "logged in");
            adobemap.put("comm_flow", "NA");
            // sessionid falls back to "NA" whenever text.StringUtils.isNotEmpty rejects the session value.
            if(text.StringUtils.isNotEmpty(screenModel.getjSession())){
                adobemap.put("sessionid", screenModel.getjSession());
            }else {
                adobemap.put("sessionid", "NA");
            }
            adobemap.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
            // the session id is kept out of the log
            HashMap<String, String> logMap = new HashMap<String, String>(adobemap);
            logMap.remove("sessionid");
            Logger.e("AdobeAnalyticsUtility", logMap.toString());
            // The tracked map still carries sessionid; only the logged copy has it removed.
            AdobeAnalyticsUtility.adobeMobileTrackState(pageName, adobemap);
            //calling content_square
            if(text.StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
                Contentsquare.send(pageName);
            }
        }
    }

    @Override
    public String getTitle() {
        // Reads screenModel, so it needs loadFragmentArguments to have run with arguments present.
        return screenModel.getScreenTitle();
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            // With no arguments, screenModel stays null.
            screenModel = (AccountDetailsContainerModel) getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected void initialiseView(View view) {
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
        // logDataToAdobeOnPageLoad checks the same Adobe flag again inside itself.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }
        setHeaderFooter(screenModel);
        // The child fragment manager nests the tab pages inside this fragment.
        adapter = new AccountDetailsContainerAdpter(getChildFragmentManager(), screenModel);
        viewPager.setAdapter(adapter);
        // index starts at -1 and is incremented before the compare, so the first entry is 0. For
        // example, a default id matching the third entry selects item 2. Entries the adapter
        // skipped are not counted, so the count equals the pager position.
        if (text.StringUtils.isNotEmpty(screenModel.getDefaultTabId()) && util.ListUtils.isNotEmpty(screenModel.getTabScreenMap())) {
            int index = -1;
            for (TabList tabScreenMapElement : screenModel.getTabScreenMap()) {
                // contains uses equals, so this filter is case-sensitive, like the adapter's
                // checks. A null tab id is not in the list and is skipped.
                if (!Arrays.asList("ACCT", "LINE", "CURFEAT", "ADDFEAT").contains(tabScreenMapElement.getTabId())) {
                    continue;
                }
                index = index + 1;
                // Only this comparison ignores case, so a default id such as "line" still selects
                // the LINE tab.
                if (screenModel.getDefaultTabId().equalsIgnoreCase(tabScreenMapElement.getTabId())) {
                    viewPager.setCurrentItem(index);
                    break;
                }
            }
        }
        // Linked after setCurrentItem. The tabs take their titles from the adapter's getPageTitle
        // and follow the pager's current item.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getLayout() {
        return R.layout.account_details_container_fragment;
    }

    public static AccountDetailsContainerFragment newInstance(BaseModel screenModel) {
        AccountDetailsContainerFragment fragment = new AccountDetailsContainerFragment();
        Bundle bundle = new Bundle();
        // The key must match the one loadFragmentArguments reads.
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectForDI() {
        // Injection assigns eventBus, which onStart then uses.
        getApplicationComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart and onStop mirror each other and guard with the same isRegistered(this) check, so neither
        // call repeats.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // The separator is hidden only when the host is a ContainerActivity; other hosts are left
        // as they are.
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).hideToolbarSeparator(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).hideToolbarSeparator(false);
        }
    }

}
