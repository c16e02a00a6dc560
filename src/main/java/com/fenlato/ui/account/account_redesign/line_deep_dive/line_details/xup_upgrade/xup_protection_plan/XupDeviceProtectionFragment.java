/*
 * Shows device-protection payment options in a swipeable ViewPager with a carousel indicator, and
 * submits the chosen option's protection code through the injected ActionDispatcher. screenModel
 * is read from the fragment arguments in loadFragmentArguments, and every other method
 * dereferences it, so that load must come before initialiseView. The right button follows a fixed
 * chain: an optional temporary-MD popup, then an optional tech-team dialog, then
 * submitDeviceProtectionFragApi. The left button either confirms a decline and submits with no
 * protection code, or pops the back stack. Between onStart and onStop the fragment listens on the
 * event bus for a sticky ErrorModel and re-posts it as a screen-switch event.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.DeclinePopup;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionPaymentOptionItem;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionScreenModel;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.ui.MVBApplication;
import com.fenlato.ui.common.AdobeAnalyticsUtility;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.CustomCarousalView;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;

import app.dispatch.actions.ActionDispatcher;

import analytics.BaseLibUtil;

import util.ListUtils;

import strings.StringUtils;

import java.util.HashMap;
import java.util.Map;

import eventbus.EventBus;
import eventbus.Subscribe;

/**
 * As the OnCancelListener, onCancel returns the back stack to the purchase-options screen.
 */
public class XupDeviceProtectionFragment extends AppHeaderFooterFragment implements DialogInterface.OnCancelListener {

    public static final String TAG = XupDeviceProtectionFragment.class.getSimpleName();

    @BindView
    CustomCarousalView carousal;
    @BindView
    ViewPager viewPager;
    @BindView
    ScrollView protectionScrollView;
    @BindView
    CustomButtonNew leftButton;
    @BindView
    CustomButtonNew rightButton;

    /**
     * Left unassigned in this class; onStart already dereferences it, so it must be set by then
     * (injectForDI runs the inject call).
     */
    EventBus eventBus;
    ActionDispatcher accountsPresenter;

    /**
     * Set only by loadFragmentArguments, so it stays null when no arguments were supplied; most
     * methods below dereference it without a null check.
     */
    private XupDeviceProtectionScreenModel screenModel;

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Builds the page-load analytics map. comm_pagename comes from the lower-cased transType, e.g.
     * "Upgrade" gives "upgrade:device protection", and an empty or null transType gives "NA:device
     * protection". comm_flow keeps the raw transType, even when it is empty.
     */
    private void logDataToAdobeOnPageLoad() {
        HashMap<String, String> analyticsData = new HashMap<>();
        analyticsData.clear();
        String pageName = "device protection";
        String preAuthCommFlowName = screenModel.getTransType();
        String commPageName = StringUtils.isNotEmpty(preAuthCommFlowName) ? preAuthCommFlowName.toLowerCase() + ":" + pageName : "NA:" + pageName;
        // code_env is added only while the fragment is attached to an activity; it falls back to
        // "Prod" when the preference is missing.
        if (getActivity() != null) {
            String env = MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod");
            analyticsData.put("code_env", env);
        }
        analyticsData.put("action", "pageload");//"pageload"
        analyticsData.put("pagename", pageName);
        analyticsData.put("comm_pagename", commPageName);
        analyticsData.put("auth_state", "logged in"); //logged in
        // An empty session id is reported as "NA" rather than being left out.
        if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
            analyticsData.put("sessionid", screenModel.getJSessionIdMobileApp());
        } else {
            analyticsData.put("sessionid", "NA");
        }
        analyticsData.put("comm_flow", preAuthCommFlowName);
        analyticsData.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);

        Logger.e("AdobeAnalyticsUtility", analyticsData.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState(pageName, analyticsData);
    }

    @Override
    protected int getLayout() {
        return R.layout.xup_device_protection_fragment;
    }

    /**
     * Stores the model under "extra_params", the same key that loadFragmentArguments reads back.
     */
    public static XupDeviceProtectionFragment newInstance(BaseModel screenModel) {
        XupDeviceProtectionFragment fragment = new XupDeviceProtectionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The UI is filled before analytics runs, and page-load analytics is sent only when the
     * analytics switch is on; the metric is reported under the class's simple name.
     */
    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    /**
     * With an empty option list no adapter is attached and the right button is disabled, because
     * rightButtonClicked indexes the list by the pager's current item.
     */
    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        if (ListUtils.isNotEmpty(screenModel.getPaymentOptionsListRowItemList())) {
            setFeaturePagerData();
            int selectedPosition = 0;
            // Starting page is the first option whose code matches the model's protectionCode. For
            // example, codes [A, B, C] with model code B give position 1; no match or an empty
            // model code leaves it at 0.
            if (!TextUtils.isEmpty(screenModel.getProtectionCode())) {
                for (int i = 0; i < screenModel.getPaymentOptionsListRowItemList().size(); i++) {
                    XupDeviceProtectionPaymentOptionItem xupDeviceProtectionPaymentOptionItem = screenModel.getPaymentOptionsListRowItemList().get(i);
                    if (xupDeviceProtectionPaymentOptionItem.getProtectionCode().equals(screenModel.getProtectionCode())) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
            // Gives the carousel the item count, the pager and the starting index chosen above.
            carousal.setCarousalItems(screenModel.getPaymentOptionsListRowItemList().size(), viewPager, selectedPosition, true, null);
        } else {
            rightButton.setEnabled(false);
        }
    }

    /**
     * The adapter wraps the same list as the model, so each pager position equals the list index
     * read later by the button handlers.
     */
    private void setFeaturePagerData() {
        XupDeviceProtectionAdapter adapter = new XupDeviceProtectionAdapter(screenModel.getPaymentOptionsListRowItemList());
        viewPager.offsetLeftAndRight(0);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
    }

    /**
     * When a decline popup is configured, only its primary button submits, with an empty code and
     * addedTt false, so the request carries no protectionCode key; the close and secondary buttons
     * just dismiss. With no popup, the screen is popped.
     */
    @OnClick
    public void leftButtonClicked(View view) {

        if (screenModel.getDeclinePopUp() != null) {
            CustomDialogModel dialogModel = new CustomDialogModel();
            dialogModel.setHeader(screenModel.getDeclinePopUp().getUiTitle());
            dialogModel.setMessage(screenModel.getDeclinePopUp().getUiSubTitle());

            if (screenModel.getDeclinePopUp().getPrimaryButton() != null) {
                dialogModel.setPrimaryButton(screenModel.getDeclinePopUp().getPrimaryButton());
            }
            if (screenModel.getDeclinePopUp().getSecondaryButton() != null) {
                dialogModel.setSecondaryButton(screenModel.getDeclinePopUp().getSecondaryButton());
            }
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), dialogModel, new CustomDialogInterface() {
                @Override
                public void closeButtonClick() {
                    // do nothing
                }

                @Override
                public void secondaryButtonClick() {
                    // do nothing
                }

                @Override
                public void primaryButtonClick() {
                    submitDeviceProtectionFragApi("", false);
                }
            });
        } else {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Looks only at the option under the pager's current page. The temporary-MD flag wins over the
     * account temporary-MD flag; if neither is set, the flow goes straight to the tech-team check.
     */
    @OnClick
    public void rightButtonClicked(View view) {
        if (screenModel.getPaymentOptionsListRowItemList().get(viewPager.getCurrentItem()).isShowTmpMdPopup()) {
            showTmpMdPopup(screenModel.getTmpMdPopup());
        } else if (screenModel.getPaymentOptionsListRowItemList().get(viewPager.getCurrentItem()).isShowAcctTmpMdPopup()) {
            showTmpMdPopup(screenModel.getAcctTmpMdPopup());
        } else {
            verifyTechTeamAndSubmit(screenModel.getPaymentOptionsListRowItemList().get(viewPager.getCurrentItem()).getProtectionCode());
        }
    }

    /**
     * A null popup shows nothing and submits nothing. The primary button reads the pager position
     * again when tapped, so it uses whichever option is showing at that moment.
     */
    private void showTmpMdPopup(DeclinePopup popup) {
        CustomDialogModel dialogModel = new CustomDialogModel();
        if (popup != null) {
            dialogModel.setHeader(popup.getUiTitle());
            dialogModel.setMessage(popup.getUiSubTitle());

            if (popup.getPrimaryButton() != null) {
                dialogModel.setPrimaryButton(popup.getPrimaryButton());
            }
            if (popup.getSecondaryButton() != null) {
                dialogModel.setSecondaryButton(popup.getSecondaryButton());
            }
            Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), dialogModel, new CustomDialogInterface() {
                @Override
                public void closeButtonClick() {
                    // do nothing
                }

                @Override
                public void secondaryButtonClick() {
                    // do nothing
                }

                @Override
                public void primaryButtonClick() {
                    verifyTechTeamAndSubmit(screenModel.getPaymentOptionsListRowItemList().get(viewPager.getCurrentItem()).getProtectionCode());

                }
            });
        }
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    public boolean showCart() {
        return true;
    }

    /**
     * Returns false until a model has been loaded.
     */
    @Override
    public boolean isPreLogin() {
        return screenModel != null ? screenModel.isPreLogin() : false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Pops to the "xupPurchaseOptionsScreen" entry; flag 0 keeps that entry itself on the
        // stack.
        getFragmentManager().popBackStack("xupPurchaseOptionsScreen", 0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the title update when the fragment is not the user-visible page.
        if (!getUserVisibleHint()) {
            return;
        }

        // Set header title
        if (StringUtils.isNotEmpty(getTitle()) && getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity())
                    .setActionBarTitle(getTitle(), "", Constants.showCart, Constants.cartCount);
        }
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    /**
     * Removing the sticky event stops it from being delivered again the next time onStart
     * re-registers. It is then forwarded as a screen-switch event.
     */
    @Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // Once we receive a broadcasted event, remove it from sticky events cache
        eventBus.removeStickyEvent(ErrorModel.class);
        eventBus.post(errorModel.buildScreenSwitcherEvent());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered guards keep registration to once per start/stop cycle.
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
     * The tech-team flag is read from the pager's current item, not from the argument. In the
     * dialog, primary submits with addedTt true, secondary with false, and close does nothing.
     * When no popup model exists, the current item's code is submitted directly with addedTt
     * false.
     */
    public void verifyTechTeamAndSubmit(String protectionCode) {
        if (screenModel.getPaymentOptionsListRowItemList().get(viewPager.getCurrentItem()).isShowTechTeamPopup()) {
            if (screenModel.getXupTechTeamPopupModel() != null) {
                TechTeamDialogFragment dialogFragment = TechTeamDialogFragment.newInstance(screenModel.getXupTechTeamPopupModel());
                // Whether a tap outside the dialog or a back press can dismiss it comes from the
                // popup model.
                dialogFragment.setCancelable(screenModel.getXupTechTeamPopupModel().isCancellable());
                dialogFragment.setOnDismissListener(new CustomDialogInterface() {
                    @Override
                    public void closeButtonClick() {
                        //Do Nothing
                    }

                    @Override
                    public void secondaryButtonClick() {
                        submitDeviceProtectionFragApi(protectionCode, false);

                    }

                    @Override
                    public void primaryButtonClick() {
                        submitDeviceProtectionFragApi(protectionCode, true);

                    }
                });
                dialogFragment.show(getActivity().getSupportFragmentManager(), "CustomDialogTechTeam");
            } else {
                submitDeviceProtectionFragApi(screenModel.getPaymentOptionsListRowItemList().get(viewPager.getCurrentItem()).getProtectionCode(), false);
            }
        } else {
            submitDeviceProtectionFragApi(screenModel.getPaymentOptionsListRowItemList().get(viewPager.getCurrentItem()).getProtectionCode(), false);
        }
    }

    /**
     * Builds a new request map holding a millisecond timestamp as a string, the code (only when
     * non-empty), addedTt and userId. For example, code "A" with addedTt true gives {timestamp,
     * protectionCode: "A", addedTt: true, userId}.
     */
    private void submitDeviceProtectionFragApi(String protectionCode, boolean addedTt) {
        Map<String, Object> requestInfo = new HashMap<>();
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        if (StringUtils.isNotEmpty(protectionCode)) {
            requestInfo.put("protectionCode", protectionCode);
        }
        requestInfo.put("addedTt", addedTt);

        requestInfo.put("userId", screenModel.getUserId());

        Action primaryActionClone = new Action();
        primaryActionClone.setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());
        // Sends the map with the model's primary-button action, so that button must be non-null;
        // it is already dereferenced on the line above.
        accountsPresenter.submitMapRequestDefault(screenModel.getPrimaryButton(), requestInfo);
    }
}
