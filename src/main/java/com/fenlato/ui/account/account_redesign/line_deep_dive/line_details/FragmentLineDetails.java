/*
 * Shows one phone line's details: a device image, an upgrade-eligibility header, an upgrade
 * button, a secondary button and a list of detail rows. On resume it sets the action bar title.
 * The first time it is resumed while visible, it submits an upgrade-eligibility request through
 * the injected dispatcher. The reply arrives as a sticky LineDetailsModel on the EventBus. The
 * reply takes identity fields from the argument model, replaces screenModel and is drawn by
 * setDataOnUi. Button taps build request maps from screenModel's userId, accountNo and mtn plus a
 * millisecond timestamp, unless a sales-rep zip code dialog or an existing-upgrade dialog comes
 * first. EventBus subscriptions hold only between onStart and onStop.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.txn.TxnHistoryPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.account_list.AccountsMaintCache;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.LineDetailsListRowItems;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.LineDetailsModel;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.XUPGridLandingScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogEdittextInterface;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.CustomEditTextDialogModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.ui.ErrorFragment;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.common.MvbCustomEditTextDialogFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.dispatch.actions.ActionDispatcher;

import analytics.BaseLibUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import device.upgrade.UpgradeEligibility;

import eventbus.EventBus;
import eventbus.Subscribe;

import strings.StringUtils;

public class FragmentLineDetails extends AppHeaderFooterFragment {

    public static final String TAG = FragmentLineDetails.class.getSimpleName();
    @BindView(R.id.deviceImageView)
    NetworkImageView deviceImageView;
    @BindView(R.id.headerLbl)
    MVBTextView headerLbl;
    @BindView(R.id.payOffHeaderLbl)
    MVBTextView payOffHeaderLbl;
    @BindView(R.id.upgradeBtn)
    CustomButtonNew upgradeBtn;
    @BindView(R.id.buyAccessoriesBtn)
    CustomButtonNew buyAccessoriesBtn;
    @BindView(R.id.payOffBtn)
    CustomButtonNew payOffBtn;
    @BindView(R.id.upgradeEligibleTextLine2)
    MVBTextView upgradeEligibleTextLine2;
    @BindView(R.id.payOffTextLine2)
    MVBTextView payOffTextLine2;
    @BindView(R.id.lineDetailsWebViewXup)
    WebView lineDetailsWebViewXup;
    @BindView(R.id.lineDetailsMain)
    LinearLayout lineDetailsMain;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.header_separator_line)
    View headerSeparatorLine;
    /**
     * Passed to the zip code dialog helper in showAlertMessage.
     */
    TextView zipCodeErrorTextView;
    /**
     * Every request and image load made by this fragment goes through this dispatcher; it is
     * filled by injectForDI.
     */
    @Inject
    ActionDispatcher presenter;
    @Inject
    EventBus eventBus;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    TxnHistoryPresenter txnHistoryPresenter;
    LineDetailsRecyclerViewAdapter adapter;
    /**
     * The sales-rep zip code dialog opened by showAlertMessage; it is null until that runs. The
     * XUP, error and zip-error handlers use it to cancel the dialog or to show a message in it.
     */
    MvbCustomEditTextDialogFragment zipCodeDialogFragemnt;
    /**
     * Starts as the argument model; onScreenModelReceived swaps in the reply model after copying
     * identity fields onto it.
     */
    private LineDetailsModel screenModel;
    /**
     * Mirrors the last setUserVisibleHint value, and gates the ErrorModel handler.
     */
    private boolean isVisibleToUser;
    /**
     * Replaced by the argument model's rows in loadFragmentArguments, then extended with the
     * reply's rows in onScreenModelReceived.
     */
    private List<LineDetailsListRowItems> lineDetailsListItems = new ArrayList<>();

    /**
     * Stores the model under "extra_params", the key loadFragmentArguments reads. That method
     * assigns it to a LineDetailsModel, so the caller must pass one.
     */
    public static FragmentLineDetails newInstance(BaseModel baseModel) {
        FragmentLineDetails fragmentLineDetails = new FragmentLineDetails();
        Bundle args = new Bundle();
        args.putParcelable("extra_params", baseModel);
        fragmentLineDetails.setArguments(args);
        return fragmentLineDetails;
    }

    /**
     * Used by the upgrade tap when there is no sales-rep popup and no existing upgrade. It submits
     * the primary button's action with string values that identify the line.
     */
    private void callJaxBSelectLinesApi() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("userId", screenModel.getUserId());
        map.put("accountNo", screenModel.getAccountNo());
        map.put("mtn", screenModel.getMtn());
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        presenter.submitStringMapOnly(screenModel.getPrimaryButton(), map);
    }

    /**
     * Runs only when Adobe tracking is on. The click detail is fixed whichever button called it:
     * "XUP:upgrade now" becomes "xup:upgrade now".
     */
    private void logDataToAdobeOnButtonClick() {
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            HashMap map = new HashMap<String, String>();
            map.clear();
            map.put("action", "navclick");
            map.put("click_type", "button");
            String rIdName = "XUP:upgrade now";
            if (getActivity() != null) {
                // When the fragment is detached there is no activity, so code_env is left out;
                // otherwise it falls back to "Prod" if the preference is unset.
                map.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
            }
            map.put("click_details", rIdName.toLowerCase());
            map.put("pagename", "line details");
            map.put("comm_pagename", "NA:line details");
            map.put("auth_state", "logged in");
            // Sends "NA" when the model has no session id.
            if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp()))
                map.put("sessionid", screenModel.getJSessionIdMobileApp());
            else
                map.put("sessionid", "NA");
            map.put("comm_flow", "XUP");
            map.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);
            // the session id is kept out of the log
            HashMap logMap = new HashMap(map);
            // The key is removed from the copy, so the map passed to trackAction below still
            // carries sessionid.
            logMap.remove("sessionid");
            Logger.e(AdobeAnalyticsUtility.class.getSimpleName(), logMap.toString());
            AdobeAnalyticsUtility.adobeMobileTrackAction("line details", map);
        }
    }

    /**
     * Called from setDataOnUi, which already checks that Adobe is enabled. It reports a page load
     * rather than a click.
     */
    private void logDataToAdobeOnPageLoad() {
        HashMap map = new HashMap<String, String>();
        map.clear();
        if (getActivity() != null) {
            map.put("code_env", MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod"));
        }
        map.put("action", "pageload");
        map.put("pagename", "line details");
        map.put("comm_pagename", "NA:line details");
        map.put("auth_state", "logged in");
        if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
            map.put("sessionid", screenModel.getJSessionIdMobileApp());
        } else
            map.put("sessionid", "NA");

        // A model without a transaction type reports comm_flow as "na".
        if (StringUtils.isNotEmpty(screenModel.getTransType())) {
            map.put("comm_flow", screenModel.getTransType());
        } else {
            map.put("comm_flow", "na");
        }


        map.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);


        // the session id is kept out of the log
        HashMap logMap = new HashMap(map);
        logMap.remove("sessionid");
        Logger.e(AdobeAnalyticsUtility.class.getSimpleName(), logMap.toString());


        AdobeAnalyticsUtility.adobeMobileTrackState("line details", map);

        // Contentsquare gets the screen name only when the flag equals "Y", ignoring case.
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid()) && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            Contentsquare.send("line details");
        }
    }

    @OnClick(R.id.payOffBtn)
    public void torlaFenClick() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.clear();
        map.put("userId", screenModel.getUserId());
        map.put("accountNo", screenModel.getAccountNo());
        map.put("mtn", screenModel.getMtn());
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        presenter.submitStringMapOnly(screenModel.getSecondaryButton(), map);
        logDataToAdobeOnButtonClick();
    }

    @OnClick(R.id.upgradeBtn)
    public void deviceupgBtnClick() {
        if (screenModel.getSalesRepPopup() != null) {
            showAlertMessage();
        } else if (screenModel.getExistingUpgradeScreenModel() == null) {
            callJaxBSelectLinesApi();
            logDataToAdobeOnButtonClick();
        } else {
            // Existing Device Upgrade
            CustomDialogModel customDialogModel = new CustomDialogModel();
            customDialogModel.setHeader(screenModel.getExistingUpgradeScreenModel().getHeader());
            customDialogModel.setMessage(screenModel.getExistingUpgradeScreenModel().getSubHeader());
            if (screenModel.getExistingUpgradeScreenModel().getPrimaryButton() != null) {
                // keep primary button
                customDialogModel.setPrimaryButton(screenModel.getExistingUpgradeScreenModel().getPrimaryButton());
            }
            if (screenModel.getExistingUpgradeScreenModel().getSecondaryButton() != null) {
                // keep secondary button
                customDialogModel.setSecondaryButton(screenModel.getExistingUpgradeScreenModel()
                        .getSecondaryButton());
            }
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), customDialogModel, new CustomDialogInterface() {
                @Override
                public void primaryButtonClick() {
                    primaryClick();
                    logDataToAdobeOnButtonClick();
                }

                @Override
                public void secondaryButtonClick() {
                    // secondaryClick dereferences the secondary button, so this check keeps it
                    // from running without one.
                    if (screenModel.getExistingUpgradeScreenModel().getSecondaryButton() != null) {
                        secondaryClick();
                        logDataToAdobeOnButtonClick();
                    }
                }

                // Closing sends no request and records no click.
                @Override
                public void closeButtonClick() {
                }
            });
        }
    }

    /**
     * Unlike the other requests, this map carries only userId and timestamp. Nothing is sent when
     * the existing-upgrade model has no primary button.
     */
    private void primaryClick() {
        Map<String, Object> reqInfoMap = new HashMap<>();
        reqInfoMap.clear();
        reqInfoMap.put("userId", screenModel.getUserId());
        reqInfoMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (screenModel.getExistingUpgradeScreenModel().getPrimaryButton() != null) {
            presenter.submitMapRequestDefault(screenModel.getExistingUpgradeScreenModel().getPrimaryButton(), reqInfoMap);
        }
    }

    private void secondaryClick() {
        // Adds the line's identity and timestamp to the secondary button's own request info. That
        // info must be non-null here; the dialog only checks that the button exists.
        Map<String, Object> reqInfoMap = screenModel.getExistingUpgradeScreenModel().getSecondaryButton().getRequestInfo();
        reqInfoMap.put("userId", screenModel.getUserId());
        reqInfoMap.put("accountNo", screenModel.getAccountNo());
        reqInfoMap.put("mtn", screenModel.getMtn());
        reqInfoMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // Resets the shared cart state that onResume later passes to the action bar.
        Constants.cartCount = "0";
        Constants.showCart = false;
        presenter.submitMapRequestDefault(screenModel.getExistingUpgradeScreenModel().getSecondaryButton(), screenModel.getExistingUpgradeScreenModel().getSecondaryButton().getRequestInfo());
        // Clearing the existing-upgrade model sends the next upgrade tap straight to
        // callJaxBSelectLinesApi instead of the dialog.
        screenModel.setExistingUpgradeScreenModel(null);
    }

    @OnClick(R.id.buyAccessoriesBtn)
    public void onBuyAccessoriesClick() {
        if (screenModel.getSecondaryButton().getRequestInfo() != null) {
            presenter.submitMapOnly(screenModel.getSecondaryButton(), screenModel.getSecondaryButton().getRequestInfo());
        } else {
            HashMap<String, String> map = new HashMap<String, String>();
            map.clear();
            map.put("userId", screenModel.getUserId());
            map.put("accountNo", screenModel.getAccountNo());
            map.put("mtn", screenModel.getMtn());
            map.put("timestamp", String.valueOf(System.currentTimeMillis()));
            presenter.submitStringMapOnly(screenModel.getSecondaryButton(), map);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_line_details;
    }

    @Override
    protected void initialiseView(View view) {
        // The separator stays hidden, still taking space, until setDataOnUi has data to show.
        headerSeparatorLine.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void injectForDI() {
        // Fills the @Inject fields; they must be set before onStart registers with the EventBus.
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments screenModel stays null, and getTitle and onResume dereference it, so
        // newInstance must be used.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
            lineDetailsListItems = screenModel.getLineDetailsListItems();
        }
    }

    @Override
    public String getTitle() {
        // Still correct after a reply arrives, because onScreenModelReceived copies the title onto
        // the new model.
        return screenModel.getScreenTitle();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A cache value of "true" (any case) uses the shared cart state. "false" forces the cart
        // hidden. An empty value uses the shared state. Any other value, such as "yes", leaves the
        // title unchanged.
        if (!TextUtils.isEmpty(AccountsMaintCache.getAccountsMaintCacheInstance().getShowCartOnLineDetails())) {
            if (AccountsMaintCache.getAccountsMaintCacheInstance().getShowCartOnLineDetails().equalsIgnoreCase("true")) {
                if (getActivity() instanceof ContainerActivity) {
                    ContainerActivity activity = (ContainerActivity) getActivity();
                    activity.setActionBarTitle(screenModel.getScreenTitle(), screenModel.getStatusDesc(), Constants.showCart, Constants.cartCount);
                }
            } else if (AccountsMaintCache.getAccountsMaintCacheInstance().getShowCartOnLineDetails().equalsIgnoreCase("false")) {
                if (getActivity() instanceof ContainerActivity) {
                    ContainerActivity activity = (ContainerActivity) getActivity();
                    activity.setActionBarTitle(screenModel.getScreenTitle(), screenModel.getStatusDesc(), false, Constants.cartCount);
                }
            }
        } else {
            if (getActivity() instanceof ContainerActivity) {
                ContainerActivity activity = (ContainerActivity) getActivity();
                activity.setActionBarTitle(screenModel.getScreenTitle(), screenModel.getStatusDesc(), Constants.showCart, Constants.cartCount);
            }
        }
        // A hidden tab stops here; setUserVisibleHint calls onResume again once the tab becomes
        // visible.
        if (!getUserVisibleHint()) {
            return;
        }

        // The inherited flag sends the request only once. Later visible resumes redraw from the
        // current model, which before a reply is still the argument model.
        if (networkCallMadeFlagForTabsFragment) {
            setDataOnUi();
        } else {
            // The request URL is the model's page link, and the eligibility payload is filled from
            // the argument model's identity and upgrade fields.
            Action action = new Action();
            action.setResourceUrl(screenModel.getPageLink());

            UpgradeEligibility upgradeEligibility = new UpgradeEligibility();
            upgradeEligibility.setUserId(screenModel.getUserId());
            upgradeEligibility.setMobileNumber(screenModel.getMtn());
            upgradeEligibility.setUpgradeIndicator(screenModel.getUpgEligIndicator());
            upgradeEligibility.setUpgradeDate(screenModel.getUpgEligDate());
            upgradeEligibility.setMicroImageUrl(screenModel.getDeviceUrlMicroImage());
            upgradeEligibility.setStatusDescription(screenModel.getStatusDesc());
            upgradeEligibility.setAccountNo(screenModel.getAccountNo());
            presenter.submitUcRequest(action, upgradeEligibility);
            // The result is handled by onScreenModelReceived when the sticky LineDetailsModel
            // event is delivered.
            networkCallMadeFlagForTabsFragment = true;
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(LineDetailsModel screenModel) {
        // The sticky event is removed first so that the next registration does not deliver the
        // same reply again.
        eventBus.removeStickyEvent(LineDetailsModel.class);
        // These copies read this.screenModel, so they must run before the assignment below
        // replaces it. They keep later requests carrying the same userId, accountNo and mtn.
        screenModel.setScreenTitle(this.screenModel.getScreenTitle());
        screenModel.setStatusDesc(this.screenModel.getStatusDesc());
        screenModel.setUserId(this.screenModel.getUserId());
        screenModel.setMtn(this.screenModel.getMtn());
        screenModel.setUpgEligIndicator(this.screenModel.getUpgEligIndicator());
        screenModel.setUpgEligDate(this.screenModel.getUpgEligDate());
        screenModel.setAccountNo(this.screenModel.getAccountNo());
        // Each row also gets the line identity, so row actions in the adapter can build their own
        // requests.
        for (LineDetailsListRowItems lineDetailsListRowItem : screenModel.getLineDetailsListItems()) {
            lineDetailsListRowItem.setMtn(this.screenModel.getMtn());
            lineDetailsListRowItem.setUserId(this.screenModel.getUserId());
            lineDetailsListRowItem.setAccountNo(this.screenModel.getAccountNo());
        }
        screenModel.setSelectedTitle(this.screenModel.getSelectedTitle());
        screenModel.setPageLink(this.screenModel.getPageLink());
        this.screenModel = screenModel;
        lineDetailsListItems.addAll(screenModel.getLineDetailsListItems());
        setDataOnUi();
        // A rating prompt appears only when the read-only-transactions flag is exactly "Y". The
        // new-rating flag, "Y" in any case, picks the Play rating dialog over the in-app one.
        if (!TextUtils.isEmpty(VESMobile.getInstance().getAppRatingReadonlyTxns()) && "Y".equals(VESMobile.getInstance().getAppRatingReadonlyTxns())) {
            if (!TextUtils.isEmpty(VESMobile.getInstance().getAndroidNewRating()) && VESMobile.getInstance().getAndroidNewRating().equalsIgnoreCase("Y")) {
                showGooglePlayRatingDialog();
            } else {
                showAppRatingDialog(true, sharedPreferences);
            }
        }
        showCustomerEngagementDialog(true, this.screenModel.getResourceId(), sharedPreferences);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Subscribe(sticky = true)
    public void onScreenXupModelReceived(XUPGridLandingScreenModel xupGridLandingScreenModel) {
        eventBus.removeStickyEvent(XUPGridLandingScreenModel.class);
        if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt.getDialog() != null && zipCodeDialogFragemnt.getDialog().isShowing()) {
            zipCodeDialogFragemnt.getDialog().cancel();
        }
        eventBus.post(xupGridLandingScreenModel.buildScreenSwitcherEvent());
    }

    private void setDataOnUi() {
        // Redraws everything from screenModel, and is called after each reply and on later visible
        // resumes.
        setHeaderFooter(screenModel);
        headerSeparatorLine.setVisibility(View.VISIBLE);
        // The placeholder shows while the image loads; a model without an image URL hides the
        // view.
        if (StringUtils.isNotEmpty(screenModel.getDeviceUrlMicroImage())) {
            Logger.i(TAG, "Line Details Image string: " + screenModel.getDeviceUrlMicroImage());
            deviceImageView.setDefaultImageResId(R.drawable.placeholder_image);
            presenter.loadImage(deviceImageView, screenModel.getDeviceUrlMicroImage());
        } else
            deviceImageView.setVisibility(View.GONE);
        // The upgrade title is used only when it is non-empty and an eligibility indicator exists.
        // The second line falls back from the upgrade subtitle to the UI subtitle, then is hidden.
        // For example, an upgrade title with a null indicator shows the UI title and no second
        // line.
        if (!TextUtils.isEmpty(screenModel.getUpgTitle()) && screenModel.getUpgEligIndicator() != null) {
            headerLbl.setText(screenModel.getUpgTitle());
            if (!TextUtils.isEmpty(screenModel.getUpgSubTitle())) {
                upgradeEligibleTextLine2.setVisibility(View.VISIBLE);
                upgradeEligibleTextLine2.setText(screenModel.getUpgSubTitle());
            } else {
                if (!TextUtils.isEmpty(screenModel.getUiSubTitle())) {
                    upgradeEligibleTextLine2.setVisibility(View.VISIBLE);
                    upgradeEligibleTextLine2.setText(screenModel.getUiSubTitle());
                } else
                    upgradeEligibleTextLine2.setVisibility(View.GONE);
            }
        } else {
            headerLbl.setText(screenModel.getUiTitle());
            upgradeEligibleTextLine2.setVisibility(View.GONE);
        }
        // Hiding the button without a primary action keeps deviceupgBtnClick from submitting a
        // null button.
        if (screenModel.getPrimaryButton() != null) {
            upgradeBtn.setVisibility(View.VISIBLE);
            upgradeBtn.setText(screenModel.getPrimaryButton().getTitle());
            upgradeBtn.setEnabled(true);
        } else {
            upgradeBtn.setVisibility(View.GONE);
        }
        setBuyAccessoriesBtn();

        // A new adapter is built on every redraw, so the list always reflects the current
        // screenModel.
        adapter = new LineDetailsRecyclerViewAdapter(screenModel, presenter, txnHistoryPresenter);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter);
        // Page loads are recorded on every redraw, including redraws on resume.
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }

    }

    private void setBuyAccessoriesBtn() {
        // The button gets the secondary style and the secondary button's title; it is hidden when
        // there is none.
        if (screenModel.getSecondaryButton() != null) {
            buyAccessoriesBtn.setEnabled(true);
            buyAccessoriesBtn.setSecondary(true);
            buyAccessoriesBtn.setVisibility(View.VISIBLE);
            buyAccessoriesBtn.setText(screenModel.getSecondaryButton().getTitle());
        } else {
            buyAccessoriesBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice. Sticky subscribers can receive events posted while
        // the fragment was stopped.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Handlers stop once the fragment is stopped; the guard stops a second unregister.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    private void setIsVisibleToUserAccountDetails(boolean isVisibleToUserAccountDetails) {
        this.isVisibleToUser = isVisibleToUserAccountDetails;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setIsVisibleToUserAccountDetails(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // The sticky error is removed only inside this branch. An error that arrives while the tab
        // is hidden or paused stays sticky and is delivered again on a later registration.
        if (isVisibleToUser && isResumed()) {
            // While the zip code dialog is open, the error closes it and is passed on as a screen
            // switch rather than shown in place.
            if (zipCodeDialogFragemnt != null && zipCodeDialogFragemnt.getDialog() != null && zipCodeDialogFragemnt.getDialog().isShowing()) {
                zipCodeDialogFragemnt.getDialog().cancel();
                eventBus.removeStickyEvent(ErrorModel.class);
                eventBus.post(errorModel.buildScreenSwitcherEvent());
            } else {
                if (errorModel.getPrimaryButton() != null) {
                    // Tags the error screen's primary button "Tab Navigate back", then replaces
                    // the line_details container with the error screen.
                    errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
                }
                eventBus.removeStickyEvent(ErrorModel.class);
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.line_details, ErrorFragment.newInstance(errorModel));
                fragmentTransaction.commit();
            }
        }
        // The metric is reported for every delivered error, whether or not it was handled.
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " " + ErrorModel.class.getSimpleName() + ":");
    }

    @Subscribe(sticky = true)
    public void zipCodeErrorRecieved(ScreenLevelError screenLevelError) {
        // Shows the map's "errorMsg" value, cast to String, inside the open zip code dialog. When
        // no dialog has been created the event is dropped, but still removed.
        eventBus.removeStickyEvent(ScreenLevelError.class);
        if (zipCodeDialogFragemnt != null)
            zipCodeDialogFragemnt.showZipCodeErrorMsg((String) screenLevelError.getErrorMap().get("errorMsg"));
    }

    /**
     * Despite the getter name it has a side effect. If the XUP web view is visible, it hides it,
     * shows the main layout and returns true; otherwise it changes nothing and returns false.
     */
    public boolean getWebViewVisibility() {
        {
            if (lineDetailsWebViewXup != null && lineDetailsWebViewXup.getVisibility() == View.VISIBLE) {
                lineDetailsWebViewXup.setVisibility(View.GONE);
                lineDetailsMain.setVisibility(View.VISIBLE);
                return true;
            }
            return false;
        }
    }

    private void showAlertMessage() {
        // Does nothing unless the popup has a primary button. The HTML message is turned into
        // plain text and written back into the popup model itself.
        if (screenModel.getSalesRepPopup() != null && screenModel.getSalesRepPopup().getPrimaryButton() != null) {
            final CustomEditTextDialogModel customDialogModel = screenModel.getSalesRepPopup();
            customDialogModel.setMessage(String.valueOf(Html.fromHtml(screenModel.getSalesRepPopup().getMessage())));
            // The returned dialog is kept so the event handlers can cancel it or show zip errors
            // in it.
            zipCodeDialogFragemnt = Utility.showCustomEditTextDialogFragment(getFragmentManager(), customDialogModel, new CustomDialogEdittextInterface() {
                @Override
                public void primaryButtonClick(View view) {
                    try {
                        // Reads the typed zip code and submits it with the source resource id. On
                        // success the popup is cleared, so the next upgrade tap skips it. Any
                        // exception, for example a view that is not an EditText, is logged and the
                        // popup kept.
                        EditText getStringFromEditText = (EditText) view;
                        Map<String, Object> reqInfoMap = new HashMap<>();
                        reqInfoMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
                        reqInfoMap.put("fromResourceId", screenModel.getResourceId());
                        reqInfoMap.put("zipCode", getStringFromEditText.getText().toString());
                        presenter.submitMapWithImageHandler(customDialogModel.getPrimaryButton(),
                                reqInfoMap);
                        screenModel.setSalesRepPopup(null);
                    } catch (Exception e) {
                        Logger.i(TAG, e + "");
                    }
                }

                @Override
                public void secondaryButtonClick(View view) {
                    // Cancelling keeps the popup model, so the next upgrade tap opens the dialog
                    // again.
                    zipCodeDialogFragemnt.getDialog().cancel();
                }
            }, 4, false, zipCodeErrorTextView);

        }
    }
}
