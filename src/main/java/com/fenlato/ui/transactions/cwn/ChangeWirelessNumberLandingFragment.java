/*
 * Shows a "select wireless number" screen where the user picks a new area code from a spinner,
 * with a link to change the area-code location and an optional port-in link. The screen model
 * arrives as a Parcelable argument from newInstance and is read in loadFragmentArguments. It then
 * drives setDataOnUi, which fills the spinner, header, subheader and port-in block. Spinner
 * selection stores newAreaCode and toggles the primary button, while buttonClick, onClickLink and
 * onPortInLink build request data from the model for TransactionResultPresenter. Results come back
 * as sticky EventBus events while the fragment is started, and both outcomes pop this screen off
 * the back stack.
 */
package com.fenlato.ui.transactions.cwn;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import analytics.BaseLibUtil;

import app.lineupdate.AddressRequest;
import app.transactions.routing.TransactionResultPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.Banner;
import com.fenlato.data.common.BannerModel;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.data.transactions.cwn.CWNResponseScreenModel;
import com.fenlato.data.transactions.cwn.ChangeWirelessNumberLandingScreenModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomSpinnerAdapterNewDesign;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.PromoBadgeTextView;
import com.fenlato.ui.util.VESMobile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import spoc.SpocVerificationHandler;

import util.ListUtils;
import util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangeWirelessNumberLandingFragment  extends AppHeaderFooterFragment {

    /**
     * Area-code spinner: position 0 holds the placeholder added in setDataOnUi, so a position
     * above 0 means a real choice.
     */
    @BindView
    Spinner cwnCostCenterSpinner;

    @BindView
    MVBTextView cwnChangeAreaCodeLocation;

    @BindView
    TextView errormsg;

    @BindView
    LinearLayout portInLayout;

    @BindView
    PromoBadgeTextView portInLinkTxt;
    @BindView
    MVBTextView cwnSpinnerLabel;

    @BindView
    MVBTextView portInInsteadTxt;

    @BindView
    CustomButtonNew rightButton;
    public static final String TAG = ChangeWirelessNumberLandingFragment.class.getSimpleName();


    /**
     * Set only by loadFragmentArguments; every method that reads it, except getTitle, expects it
     * to be non-null.
     */
    private ChangeWirelessNumberLandingScreenModel screenModel;



    /**
     * Adapter data for the spinner: a placeholder followed by the model's spinner data, or empty
     * when the model has none.
     */
    List<String> costCenterList = new ArrayList<>();
    /**
     * Text of the latest spinner selection, sent by buttonClick. It stays empty until a selection
     * event fires, and it can hold the placeholder text because onItemSelected copies whatever
     * item is selected.
     */
    String newAreaCode = "";



    /**
     * Set through ChangeWirelessNumberLandingFragment_MembersInjector; onStart calls it without a
     * null test.
     */
    EventBus eventBus;
    TransactionResultPresenter transactionsPresenter;

    SpocVerificationHandler sPOCVerificationLandingPresenter;

    /**
     * Stores the model under the "extra_params" key that loadFragmentArguments reads back, so it
     * travels with the fragment's arguments Bundle.
     */
    public static ChangeWirelessNumberLandingFragment newInstance(BaseModel screenModel) {
        ChangeWirelessNumberLandingFragment fragment = new ChangeWirelessNumberLandingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick
    public void onClickCancel() {
        // Returns to the previous screen without sending any request.
        getActivity().getSupportFragmentManager().popBackStack();

    }

    /**
     * Reports a tap on the port-in link as a "navclick" action when analytics is enabled. commFlow
     * falls back to "NA" for an empty transaction type, so a type "Abc" gives comm_pagename
     * "abc:select wireless number" and click_details "abc:transfer number from another carrier".
     */
    private void logDataToAdobeOnButtonClick() {
        if(AdobeAnalyticsUtility.getAdobeEnabled()) {
            HashMap<String, String> data = new HashMap<>();
            data.clear();
            String pageName = "select wireless number";
            String commFlow = StringUtils.isNotEmpty(screenModel.getTransType()) ? screenModel.getTransType().toLowerCase() : "NA";
            String commPageName = commFlow + ":" + pageName;


            String screenName=  pageName;
            String actionName = "navclick";
            String linkName = commFlow + ":transfer number from another carrier";
            String pagename = pageName;
            linkName = linkName.toLowerCase();


            data.put("action", actionName);
            data.put("click_type","button");

            if (getActivity() != null){
                // The environment name comes from preferences, with "Prod" passed as the fallback;
                // the entry is skipped while the fragment is detached.
                String env = MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod");
                data.put("code_env",env);
            }

            data.put("click_details", linkName);
            data.put("pagename", screenName);
            data.put("comm_pagename", commPageName);
            data.put("auth_state", "logged in");
            // sessionid falls back to "NA" when StringUtils reports the session id empty.
            if (StringUtils.isNotEmpty(screenModel.getJsessionIdMobileApp()))
                data.put("sessionid", screenModel.getJsessionIdMobileApp());
            else
                data.put("sessionid", "NA");
            // comm_flow takes the raw transaction type, unlike comm_pagename, which is lowercased
            // and falls back to "NA".
            data.put("comm_flow", screenModel.getTransType());
            data.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
            data.put("port_in", "true");

            Logger.e("AdobeAnalyticsUtility", data.toString());
            AdobeAnalyticsUtility.adobeMobileTrackAction(pagename, data);
        }
    }

    /**
     * Builds an AddressRequest from the model's account and location fields, with nonGeoIndicator
     * and init both "N". It passes that request, together with the model's
     * change-area-code-location object, to fetchCityListForAddress.
     */
    @OnClick
    public void onClickLink() {
        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setMtn(screenModel.getMtn());
        addressRequest.setAccountNo(screenModel.getAccountNo());
        addressRequest.setEcpdId(screenModel.getEcpdId());
        addressRequest.setNonGeoIndicator("N");
        addressRequest.setMtnStatus(screenModel.getMtnStatus());
        addressRequest.setFraudIndicator(screenModel.getFraudIndicator());
        addressRequest.setZip(screenModel.getZip());
        addressRequest.setCity(screenModel.getCity());
        addressRequest.setState(screenModel.getState());
        addressRequest.setInit("N");
        transactionsPresenter.fetchCityListForAddress(screenModel.getChangeAreaCodeLocation(),addressRequest);
    }

    /**
     * Sends userId, accountNo and isPortinSelected "Y" to the port-in page link through the
     * presenter, then logs the click. getPortIn() must be non-null here; setPortInDetails hides
     * the link's layout when it is null.
     */
    @OnClick
    public void onPortInLink() {
        HashMap<String,String> request = new HashMap<>();
        request.put("userId",screenModel.getUserId());
        request.put("accountNo", screenModel.getAccountNo());
        request.put("isPortinSelected","Y");
        Action action = new Action();
        action.setResourceUrl(screenModel.getPortIn().getPageLink());
        transactionsPresenter.clearStringMap(action, request);
        logDataToAdobeOnButtonClick();


    }

    /**
     * Starts from the primary button's own requestInfo map when one exists, otherwise from a new
     * map. It then puts the account, location, name and selected area-code entries, overwriting
     * any same-named keys, and hands the map with the button to fetchCallResultMap.
     */
    @OnClick
    public void buttonClick() {
        Map<String, Object> primaryRequestInfo = new HashMap<>();
        if(screenModel!=null && screenModel.getPrimaryButton()!=null && screenModel.getPrimaryButton().getRequestInfo()!=null ) {
            primaryRequestInfo =screenModel.getPrimaryButton().getRequestInfo();
        }

        primaryRequestInfo.put("mtn",screenModel.getMtn());
        primaryRequestInfo.put("accountNo",screenModel.getAccountNo());
        primaryRequestInfo.put("ecpdId", screenModel.getEcpdId());
        primaryRequestInfo.put("nonGeoIndicator","N");
        primaryRequestInfo.put("mtnStatus",screenModel.getMtnStatus());
        // Set by the spinner listener in setListeners; still "" if no selection event has fired.
        primaryRequestInfo.put("newAreaCode",newAreaCode);
        primaryRequestInfo.put("fraudIndicator",screenModel.getFraudIndicator());
        primaryRequestInfo.put("zip",screenModel.getZip());
        primaryRequestInfo.put("city",screenModel.getCity());
        primaryRequestInfo.put("state",screenModel.getState());
        primaryRequestInfo.put("subscriberFirstName",screenModel.getSubscriberFirstName());
        primaryRequestInfo.put("subscriberLastName",screenModel.getSubscriberLastName());
        primaryRequestInfo.put("isMgrApprovalProcessed","N");
        primaryRequestInfo.put("init","N");

        transactionsPresenter.fetchCallResultMap(screenModel.getPrimaryButton(), primaryRequestInfo);

    }

    /**
     * onStart and onStop mirror each other: the same isRegistered(this) test decides whether register or unregister runs, so
     * each runs only when that test allows it.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The guard matters because EventBus rejects registering the same subscriber twice with an
        // exception.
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
     * Because the subscriber is sticky, an error posted before onStart registered the fragment is
     * still delivered. The sticky event is removed first so it is not redelivered at the next
     * registration. Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the
     * "changeWirelessNumberLandingScreen" entry itself is popped too, and
     * executePendingTransactions applies the pop at once.
     */
    @Subscribe(sticky = true)
    public void onchangeWirelessNumberFinalScreenErrorResponse(ErrorModel errorModel) {
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeWirelessNumberLandingScreen", 1);
        getFragmentManager().executePendingTransactions();
    }
    /**
     * Same sequence as the error handler, driven by the success model's screen-switch event.
     */
    @Subscribe(sticky = true)
    public void onchangeWirelessNumberFinalScreenSuccessResponse(CWNResponseScreenModel responseScreenModel) {
        eventBus.removeStickyEvent(CWNResponseScreenModel.class);
        eventBus.post(responseScreenModel.buildScreenSwitcherEvent());
        getFragmentManager().popBackStack("changeWirelessNumberLandingScreen", 1);
        getFragmentManager().executePendingTransactions();
    }

    private boolean submitButtonEnable(){
        // With spinner data ["201","973"] the list becomes [placeholder,"201","973"], so only
        // positions 1 and 2 enable submit. With no data, the position is
        // AdapterView.INVALID_POSITION (-1) and the result is false.
        if(cwnCostCenterSpinner.getSelectedItemPosition() > 0){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Shows the port-in block only when the model has port-in data, and sets the title and link
     * text only when each is non-empty. The badge is added only when the self-promo flag contains
     * "Y", the promo text is non-empty and the "portInViewed" preference reads true. A missing
     * badge color falls back to the fixed value "FF0000".
     */
    private void setPortInDetails() {
        if (screenModel.getPortIn() != null){
            portInLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(screenModel.getPortIn().getTitle()))
                portInInsteadTxt.setText( screenModel.getPortIn().getTitle());
            if (!TextUtils.isEmpty(screenModel.getPortIn().getLinkTitle())){
            portInLinkTxt.setValuesToLayout(screenModel.getPortIn().getLinkTitle());
            portInLinkTxt.setPaintFlags();
            portInLinkTxt.setMVBTextStyle();}

            //code for Link N Notification
            if(VESMobile.getInstance().getSelfPromoBadging().contains("Y")){
                if(screenModel.getPortIn().getNewPromoObject() != null && !TextUtils.isEmpty(screenModel.getPortIn().getNewPromoObject().getPromoText())&& MVBApplication.readFromPreferences(getContext(),"portInViewed",true)){
                    if(screenModel.getPortIn().getNewPromoObject().getBadgeColor() != null){
                        portInLinkTxt.setShowPromoBadgeWithoutN(screenModel.getPortIn().getNewPromoObject().getBadgeColor());
                    }
                    else{
                        portInLinkTxt.setShowPromoBadgeWithoutN("FF0000");
                    }
                }
            }


        }else{
            portInLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public String getTitle() {
        // Returns null when the model or its page title is missing, leaving the title to the
        // caller.
        if(screenModel!=null && !TextUtils.isEmpty(screenModel.getPageTitle()) ){
            return screenModel.getPageTitle();
        }
        else {
            return null;
        }
    }

    @Override
    protected void loadFragmentArguments() {
        // Without an arguments Bundle, screenModel stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            screenModel = bundle.getParcelable("extra_params");

        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    private void setDataOnUi() {
        // The change-location link is filled and underlined only when the model carries that
        // object; the OR keeps the view's existing paint flags.
        if(screenModel.getChangeAreaCodeLocation()!=null){
            cwnChangeAreaCodeLocation.setText(screenModel.getChangeAreaCodeLocation().getTitle());
            cwnChangeAreaCodeLocation.setPaintFlags(cwnChangeAreaCodeLocation.getPaintFlags()|Paint.UNDERLINE_TEXT_FLAG);
        }

        costCenterList.clear();

        if(screenModel.getSpinnerData()!=null) {

            // The placeholder goes in once, before the first real entry, so empty spinner data
            // leaves costCenterList empty.
            for (int i = 0; i < screenModel.getSpinnerData().size(); i++) {
                if(i==0)
                    costCenterList.add("Select Area Code");
                costCenterList.add(screenModel.getSpinnerData().get(i));
            }

        }
        CustomSpinnerAdapterNewDesign customSpinnerAdapter = new CustomSpinnerAdapterNewDesign(getActivity(), costCenterList);
        cwnCostCenterSpinner.setAdapter(customSpinnerAdapter);
        cwnSpinnerLabel.setText(screenModel.getSpinnerLabelText());
        // A non-empty list clears the error state, while an empty one shows the model's error
        // message with the error border.
        if(ListUtils.isNotEmpty(costCenterList))
            setSpinnerErrorBorder("",false);
        else
            setSpinnerErrorBorder(screenModel.getErrorMsg(),true);

        //set header footers
        setHeaderFooter(screenModel);
        if (header != null) {
            if (!TextUtils.isEmpty(screenModel.getMtn())){
                String mtnNumber = screenModel.getHeader() + " " + screenModel.getMtn();
                header.setText(mtnNumber);
            }else {
                header.setText(screenModel.getHeader());
            }

            header.setVisibility(View.VISIBLE);
        }

        setSubHeader(subHeader);

        setPortInDetails();
    }

    /**
     * Prefers the model's subheader and falls back to the page-info text when it is empty; the
     * view is made visible either way.
     */
    private void setSubHeader(MVBTextView subHeader) {
        if (subHeader != null) {
            if (!TextUtils.isEmpty(screenModel.getSubHeader())) {
                subHeader.setText(screenModel.getSubHeader());
            } else {
                subHeader.setText(screenModel.getPageInfoText());
            }
            subHeader.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.change_wireless_number_landing_fragment;
    }

    @Override
    protected void initialiseView(View view) {
        // Fills the screen before attaching the spinner listener, then logs the page load and
        // reports the class name to BaseLibUtil.
        setDataOnUi();
        setListeners();
        if(AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }
        BaseLibUtil.reportNewRelicMetrics(ChangeWirelessNumberLandingFragment.this.getClass().getSimpleName());
    }

    /**
     * Builds page-load analytics whose comm_pagename is the lowercased transaction type, or "NA",
     * followed by ":select wireless number", and tracks it as a state rather than an action.
     */
    private void logDataToAdobeOnPageLoad() {
        HashMap<String, String> data = new HashMap();
        data.clear();
        String screenName = "select wireless number";
        String commPageName = "";
        if (StringUtils.isNotEmpty(screenModel.getTransType())) {
            String commFlow = screenModel.getTransType().toLowerCase();
            commPageName = commFlow + ":" + screenName;
        }else {
            commPageName = "NA"+":" + screenName;
        }
        String actionName = "pageload";
        String pagename = screenName;

        if (getActivity() != null){
            String env = MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod");
            data.put("code_env",env);
        }

        data.put("action", actionName);
        data.put("pagename", pagename);
        data.put("comm_pagename", commPageName);
        data.put("auth_state", "logged in");
        if (StringUtils.isNotEmpty(screenModel.getJsessionIdMobileApp()))
            data.put("sessionid", screenModel.getJsessionIdMobileApp());
        else
            data.put("sessionid", "NA");
        data.put("comm_flow", screenModel.getTransType());
        data.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);

        Logger.e("AdobeAnalyticsUtility", data.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState("select wireless number", data);

        // The Contentsquare screen event is sent only when the flag equals "Y", ignoring case.
        if(StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y"))
            Contentsquare.send("select wireless number");
    }

    @Override
    protected void setErrorMessage(Map<String, String> errorMap) {
        // The sticky ScreenLevelError is cleared so it is not delivered again. Only the "errorMsg"
        // entry is shown, under the spinner with the error border; other keys are ignored.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        if(errorMap.containsKey("errorMsg")){
            Logger.d(TAG, "received error msg :" +errorMap.get("errorMsg"));
            setSpinnerErrorBorder(errorMap.get("errorMsg"),true);
        }

    }

    @Override
    protected void setListeners() {
        // On each selection, records the item text as newAreaCode, clears any banner, enables the
        // primary button only past the placeholder and clears the spinner error.
        cwnCostCenterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (cwnCostCenterSpinner.getSelectedItem() != null) {
                    newAreaCode = (String) cwnCostCenterSpinner.getSelectedItem().toString();
                    resetBannerError();
                    primaryButton.setEnabled(submitButtonEnable());
                    setSpinnerErrorBorder("",false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * When setBorder is true, it applies the error background and shows the message in black, but
     * only when the message is non-empty. When setBorder is false, it restores the normal
     * background and hides and clears the message. It does nothing before the spinner is bound.
     */
    private void setSpinnerErrorBorder(String message,boolean setBorder){
        if(cwnCostCenterSpinner != null) {
            if (setBorder) {
                cwnCostCenterSpinner.setBackgroundResource(R.drawable.edittext_botton_error_border);
                if (errormsg != null &&!TextUtils.isEmpty(message)) {
                    errormsg.setText(message);
                    errormsg.setTextColor(Color.parseColor("#000000"));
                    errormsg.setVisibility(View.VISIBLE);
                }
            } else {
                cwnCostCenterSpinner.setBackgroundResource(R.drawable.spinner);
                if(errormsg != null) {
                    errormsg.setText("");
                    errormsg.setVisibility(View.GONE);
                }
            }
        }
    }

    private void resetBannerError() {
        // Cancels the delayed run that setBanner posted before hiding the banner, so that callback
        // does not fire afterwards.
        if(successBannerHandler != null) {
            successBannerHandler.removeCallbacks(run);
        }
        hideUpdateBanner();
    }

    @Override
    protected void setBanner(Banner banner) {
        // Clears the sticky BannerModel and fills the banner only when the activity has a
        // bannerContainer. It then schedules run after Constants.successBannerDuration, and
        // resetBannerError cancels that schedule.
        eventBus.removeStickyEvent(BannerModel.class);
        if (getActivity() != null && banner!=null && getActivity().findViewById(R.id.bannerContainer) != null) {
            initBanner();
            populateBanner(banner.getIcon(),
                    banner.getMessage(),
                    banner.getSubTitle(),
                    banner.getBannerColor(),
                    banner.getTextColor(),
                    banner.getLearnMoreLbl(),
                    banner.getLearnMoreType(),
                    banner.getPageLink(),
                    banner.getShowClose());

        }
        successBannerHandler.postDelayed(run, Constants.successBannerDuration);
    }

}
