/*
 * Shows a device agreement as a PDF built from the screen model's bytes, with an accept button and
 * a back-or-secondary button below it. The model arrives in the fragment arguments, and
 * loadFragmentArguments must run before initialiseView, getTitle and the click handlers, which all
 * read it. On view setup the PDF loads, the header and footer are set, and a page-load analytics
 * event is sent, once per order when a tracker object is present. Accept submits the primary
 * button's request. The other button pops back to an earlier upgrade screen or, if none is found,
 * submits the secondary button's request.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_device_agreement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import analytics.BaseLibUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.contentsquare.android.Contentsquare;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.shockwave.pdfium.PdfDocument;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_device_agreement.XupPrileZaScreenModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.VESMobile;

import app.dispatch.actions.ActionDispatcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.order.model.OrderPaymentSummary;

import org.greenrobot.eventbus.EventBus;

import text.StringHelper;

public class FragmentXupPrileZa extends AppHeaderFooterFragment implements
        OnPageChangeListener, OnLoadCompleteListener {

    private final static String TAG = FragmentXupPrileZa.class.getSimpleName();

    /**
     * Filled in by injection, as is eventBus; both click handlers send their requests through it.
     */
    ActionDispatcher presenter;

    @BindView
    CustomButtonNew leftButton;

    @BindView
    CustomButtonNew rightButton;

    @BindView
    PDFView pdfView;

    Integer pageNumber = 0;

    EventBus eventBus;

    private XupPrileZaScreenModel screenModel;


    /**
     * The model must be an XupPrileZaScreenModel, since loadFragmentArguments casts it
     * back under the same "extra_params" key.
     */
    public static FragmentXupPrileZa newInstance(BaseModel model) {
        FragmentXupPrileZa fragment = new FragmentXupPrileZa();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.pdf_displayer;
    }

    private void displayPdf() {
        // Registers this fragment as the load and page-change listener, so loadComplete and
        // onPageChanged are called back; screenModel and pdfView must already be set.
        pdfView.fromBytes(screenModel.getAgreementPdf()).onLoad(this).onPageChange(this).load();
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments screenModel stays null, and later reads of it would fail.
        if (getArguments() != null)
            screenModel = (XupPrileZaScreenModel) getArguments().getParcelable("extra_params");
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();

    }

    /**
     * Bound to the right button; sends the primary button's request with a fresh map holding the
     * user id and the current time in milliseconds as a string.
     */
    @OnClick
    public void acceptButtonClick(View view) {
        Map<String, Object> requestInfo = new HashMap<>();
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        requestInfo.put("userId", screenModel.getUserId());

        presenter.submitMapRequestDefault(
                screenModel.getPrimaryButton(), requestInfo);

    }

    /**
     * Bound to the left button. Walks the back stack from the top entry down to index 1, never
     * checking index 0, and pops back to the known upgrade screens it meets while keeping each
     * matched entry on the stack.
     */
    @OnClick
    public void buttonClick(View view) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        boolean popped = false;

        if (fm != null) {

            // Example: with entries [home, orderSummaryScreen, current], the count is 3, so i runs
            // 2 then 1; i = 1 matches orderSummaryScreen, so the stack is popped to it and the
            // loop ends.
            for (int i = (getActivity().getSupportFragmentManager().getBackStackEntryCount()) - 1; i > 0; i--) {

                if (getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("xupSelectDeviceScreen")) {
                    // Flag 0 keeps the named entry. popBackStack is asynchronous, so later
                    // iterations still see the old stack and a deeper match can queue another pop;
                    // only orderSummaryScreen stops the loop.
                    getActivity().getSupportFragmentManager().popBackStack("xupSelectDeviceScreen", 0);
                    popped = true;

                } else if (getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("xupPurchaseOptionsScreen")) {
                    getActivity().getSupportFragmentManager().popBackStack("xupPurchaseOptionsScreen", 0);
                    popped = true;

                } else if (getActivity().getSupportFragmentManager().getBackStackEntryAt(i).getName().equalsIgnoreCase("orderSummaryScreen")) {
                    getActivity().getSupportFragmentManager().popBackStack("orderSummaryScreen", 0);
                    popped = true;

                    break;
                } else {
                    continue;
                }

            }
        }
        // Runs only when nothing was popped and the secondary button has a resource URL. The
        // button's own request map is used when present, otherwise a fresh map with the timestamp
        // and user id.
        if (!popped && !TextUtils.isEmpty(screenModel.getSecondaryButton().getResourceUrl())) {
            Map<String, Object> requestInfo = screenModel.getSecondaryButton().
                    getRequestInfo();
            if (requestInfo == null) {
                requestInfo = new HashMap<>();
                requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
                requestInfo.put("userId", screenModel.getUserId());

            }

            presenter.submitMapRequestDefault(
                    screenModel.getSecondaryButton(), requestInfo);
        }


    }


    @Override
    protected void initialiseView(View view) {
        displayPdf();
        setHeaderFooter(screenModel);

        // Analytics run only when Adobe is enabled. There is one page-load event per order in the
        // tracker object's list, or a single event from the screen model's own fields when there
        // is no tracker object; an empty order list sends nothing.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            if(screenModel.getAdobeAnalyticsTrackerObj()!=null){
                for (OrderPaymentSummary model : screenModel.getAdobeAnalyticsTrackerObj().getOrderList()) {
                    Logger.d("://////// TrackState- multi", "for loop started");
                    logDataToAdobeOnPageLoad(model);
                }
            }else{
                Logger.d("://////// TrackState- Single", "No for loop");
                logDataToAdobeOnPageLoad();
            }

        }

        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Keeps the page most recently reported by the viewer.
        pageNumber = page;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar title is set only when the model's title has text and the host is a
        // ContainerActivity, passing the shared cart count.
        if (StringHelper.hasText(getTitle())) {
            if (getActivity() instanceof ContainerActivity) {
                ContainerActivity containerActivity = (ContainerActivity) getActivity();
                containerActivity.setActionBarTitle(getTitle(), "", false, Constants.cartCount);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check keeps a repeated onStart from registering twice, which EventBus
        // rejects; onStop undoes it, so events arrive only between start and stop.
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

    @Override
    public void loadComplete(int nbPages) {
        // Logs the document's bookmark tree once loading finishes, starting at one dash for the
        // top level.
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * Recursively logs each bookmark as prefix, title and page index, adding one dash per nesting
     * level; a child of a top-level entry on page index 4 logs as "-- Title, p 4".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {
            Logger.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    /**
     * Sends the single page-load event from the screen model's fields. comm_pagename is the
     * lowercased transaction type plus ":agreement", so "UPGRADE" gives "upgrade:agreement";
     * getTransType must be non-null.
     */
    private void logDataToAdobeOnPageLoad() {

        HashMap<String, String> analyticsDataMap = new HashMap<>();
        analyticsDataMap.clear();
        String page = "agreement";
        String commValue = screenModel.getTransType().toLowerCase();
        String commPageName = commValue + ":" + page;
        // code_env is added only while attached to an activity, read from preferences with "Prod"
        // as the default.
        if(getActivity()!=null){
            analyticsDataMap.put("code_env", MVBApplication.readFromPreferences(getActivity(),
                    "Qa_environment", "Prod"));
        }
        analyticsDataMap.put("action", "pageload");
        analyticsDataMap.put("pagename", page);
        analyticsDataMap.put("comm_pagename", commPageName);
        analyticsDataMap.put("auth_state", "logged in");
        // sessionid falls back to "NA" when the model's session id has no text.
        if (StringHelper.hasText(screenModel.getjSessionIdMobileApp())) {
            analyticsDataMap.put("sessionid", screenModel.getjSessionIdMobileApp());
        } else {
            analyticsDataMap.put("sessionid", "NA");
        }
        analyticsDataMap.put("comm_flow", screenModel.getTransType());
        analyticsDataMap.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        analyticsDataMap.put("port_in", screenModel.getPortInFlag());
        analyticsDataMap.put("trade_in", screenModel.getTradeInFlag());
        analyticsDataMap.put("device_protection", screenModel.getDeviceProtectionFlag());
        // the session id is left out of the log
        HashMap<String, String> loggedDataMap = new HashMap<>(analyticsDataMap);
        loggedDataMap.remove("sessionid");
        Logger.e("AdobeAnalyticsUtility", loggedDataMap.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState(page, analyticsDataMap);

        //contentSquare
        if (StringHelper.hasText(VESMobile.getInstance().getContentSquareEnabledAndroid())
                && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            // Sent only when the ContentSquare setting has text and equals Y, ignoring case.
            Contentsquare.send(page);
        }
    }

    /**
     * Same event for one order: the transaction type and the port-in, trade-in and
     * device-protection flags come from the order summary, while the session id still comes from
     * the screen model.
     */
    private void logDataToAdobeOnPageLoad(OrderPaymentSummary model) {
        HashMap<String, String> analyticsDataMap = new HashMap<>();
        analyticsDataMap.clear();
        String page = "agreement";
        String commValue = model.getTransType().toLowerCase();
        String commPageName = commValue + ":" + page;
        if(getActivity()!=null){
            analyticsDataMap.put("code_env", MVBApplication.readFromPreferences(getActivity(),
                    "Qa_environment", "Prod"));
        }
        analyticsDataMap.put("action", "pageload");
        analyticsDataMap.put("pagename", page);
        analyticsDataMap.put("comm_pagename", commPageName);
        analyticsDataMap.put("auth_state", "logged in");
        if (StringHelper.hasText(screenModel.getjSessionIdMobileApp())) {
            analyticsDataMap.put("sessionid", screenModel.getjSessionIdMobileApp());
        } else {
            analyticsDataMap.put("sessionid", "NA");
        }
        analyticsDataMap.put("comm_flow", model.getTransType());
        analyticsDataMap.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
        analyticsDataMap.put("port_in", model.getPortInFlag());
        analyticsDataMap.put("trade_in", model.getTradeInFlag());
        analyticsDataMap.put("device_protection", model.getDeviceProtectionFlag());
        // the session id is left out of the log
        HashMap<String, String> loggedDataMap = new HashMap<>(analyticsDataMap);
        loggedDataMap.remove("sessionid");
        Logger.e("AdobeAnalyticsUtility", loggedDataMap.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState(page, analyticsDataMap);

        //contentSquare
        if (StringHelper.hasText(VESMobile.getInstance().getContentSquareEnabledAndroid())
                && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            Contentsquare.send(page);
        }
    }

}
