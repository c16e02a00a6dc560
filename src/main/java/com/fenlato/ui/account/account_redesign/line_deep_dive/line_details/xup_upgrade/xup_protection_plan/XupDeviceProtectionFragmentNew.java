/*
 * Shows device-protection choices as a vertical RecyclerView over a combined list that can mix
 * ProtectionPlan entries with other rows, and submits the chosen plan through the injected
 * ActionDispatcher. Adapter callbacks (onRadioButtonClicked, onContainerClicked) change the plans'
 * expanded and visible flags and record the selected index in screenModel, which
 * rightButtonClicked later reads. The right button then runs the same chain: an optional
 * temporary-MD popup, an optional tech-team dialog, and the submit. The submit here starts from a
 * copy of the primary button's own request info. screenModel comes from the arguments in
 * loadFragmentArguments and must be loaded before initialiseView; the event bus is active only
 * between onStart and onStop.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.protection.ProtectionPlan;

import butterknife.BindView;
import butterknife.OnClick;

import com.contentsquare.android.Contentsquare;
import com.fenlato.R;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.DeclinePopup;
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan.XupDeviceProtectionScreenModelNew;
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
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.VESMobile;

import app.dispatch.actions.ActionDispatcher;

import analytics.BaseLibUtil;

import util.ListUtils;

import strings.StringUtils;

import java.util.HashMap;
import java.util.Map;

import eventbus.EventBus;
import eventbus.Subscribe;

/**
 * Implements the adapter's DeviceProtectionInterface, so row taps reach onRadioButtonClicked and
 * onContainerClicked.
 */
public class XupDeviceProtectionFragmentNew extends AppHeaderFooterFragment implements DialogInterface.OnCancelListener, XupDeviceProtectionAdapterNew.DeviceProtectionInterface {

    public static final String TAG = XupDeviceProtectionFragmentNew.class.getSimpleName();
    @BindView
    CustomButtonNew leftButton;
    @BindView
    RecyclerView rViewDeviceProtection;

    @BindView
    CustomButtonNew rightButton;

    /**
     * Left unassigned in this class; onStart already dereferences it, so it must be set by then.
     */
    EventBus eventBus;
    ActionDispatcher accountsPresenter;
    /**
     * Created only when the combined list is non-empty; both adapter callbacks call
     * notifyDataSetChanged on it.
     */
    private XupDeviceProtectionAdapterNew adapter;

    /**
     * Holds the list and the selected index shared by the callbacks and the buttons; set only in
     * loadFragmentArguments.
     */
    private XupDeviceProtectionScreenModelNew screenModel;

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    /**
     * Same page-load map as the pager version: comm_pagename is "<transType lower-cased>:device
     * protection", or "NA:device protection" when transType is empty.
     */
    private void logDataToAdobeOnPageLoad() {
        HashMap<String, String> analyticsData = new HashMap<>();
        analyticsData.clear();
        String pageName = "device protection";
        String preAuthCommFlowName = screenModel.getTransType();
        String commPageName = StringUtils.isNotEmpty(preAuthCommFlowName) ? preAuthCommFlowName.toLowerCase() + ":" + pageName : "NA:" + pageName;
        if (getActivity() != null) {
            String env = MVBApplication.readFromPreferences(getActivity(), "Qa_environment", "Prod");
            analyticsData.put("code_env", env);
        }
        analyticsData.put("action", "pageload");//"pageload"
        analyticsData.put("pagename", pageName);
        analyticsData.put("comm_pagename", commPageName);
        analyticsData.put("auth_state", "logged in"); //logged in
        if (StringUtils.isNotEmpty(screenModel.getJSessionIdMobileApp())) {
            analyticsData.put("sessionid", screenModel.getJSessionIdMobileApp());
        } else {
            analyticsData.put("sessionid", "NA");
        }
        analyticsData.put("comm_flow", preAuthCommFlowName);
        analyticsData.put("acct_type", AdobeAnalyticsUtility.acctTypeValue);

        Logger.e("AdobeAnalyticsUtility", analyticsData.toString());
        AdobeAnalyticsUtility.adobeMobileTrackState(pageName, analyticsData);
        //Adding content square push screen
        if (StringUtils.isNotEmpty(VESMobile.getInstance().getContentSquareEnabledAndroid())
                && VESMobile.getInstance().getContentSquareEnabledAndroid().equalsIgnoreCase("Y")) {
            Contentsquare.send(pageName);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.device_protection_fragment;
    }

    /**
     * Stores the model under "extra_params", the key that loadFragmentArguments reads.
     */
    public static XupDeviceProtectionFragmentNew newInstance(BaseModel screenModel) {
        XupDeviceProtectionFragmentNew fragment = new XupDeviceProtectionFragmentNew();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", screenModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * UI setup runs before analytics, and page-load analytics runs only when the analytics switch
     * is on.
     */
    @Override
    protected void initialiseView(View view) {
        setDataOnUi();
        if (AdobeAnalyticsUtility.getAdobeEnabled()) {
            logDataToAdobeOnPageLoad();
        }
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        setFeaturePagerData();
    }

    /**
     * An empty combined list leaves the RecyclerView with no layout manager or adapter.
     */
    private void setFeaturePagerData() {
        if (ListUtils.isNotEmpty(screenModel.getCombinedList())) {
            adapter = new XupDeviceProtectionAdapterNew(this, screenModel.getCombinedList());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rViewDeviceProtection.setLayoutManager(linearLayoutManager);
            rViewDeviceProtection.setAdapter(adapter);
        }
    }

    /**
     * With a decline popup, only its primary button submits, with an empty code and addedTt false,
     * so no protectionCode is sent; without a popup, the screen is popped.
     */
    @OnClick
    public void leftButtonClicked() {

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
     * Uses the selected index stored in the model, not a view position. Nothing happens when the
     * list is empty or the selected entry is not a ProtectionPlan, for example a header row chosen
     * through onRadioButtonClicked.
     */
    @OnClick
    public void rightButtonClicked() {
        if (ListUtils.isNotEmpty(screenModel.getCombinedList())) {
            if (screenModel.getCombinedList().get(screenModel.getSelectedPosition()) instanceof ProtectionPlan) {

                ProtectionPlan protectionPlan = (ProtectionPlan) screenModel.getCombinedList().get(screenModel.getSelectedPosition());

                if (protectionPlan.isShowTmpMdPopup()) {
                    showTmpMdPopup(protectionPlan, screenModel.getTmpMdPopup());
                } else if (protectionPlan.isShowAcctTmpMdPopup()) {
                    showTmpMdPopup(protectionPlan, screenModel.getAcctTmpMdPopup());
                } else {
                    verifyTechTeamAndSubmit(protectionPlan, protectionPlan.getProtectionCode());
                }
            }
        }

    }

    /**
     * The plan is captured when the button is tapped, so the primary button submits that plan even
     * if the selection changes while the dialog is open. A null popup shows nothing and submits
     * nothing.
     */
    private void showTmpMdPopup(ProtectionPlan protectionPlan, DeclinePopup popup) {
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
                    verifyTechTeamAndSubmit(protectionPlan, protectionPlan.getProtectionCode());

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

    @Override
    public boolean isPreLogin() {
        // Returns false until a model has been loaded.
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
     * re-registers; it is then re-posted as a screen-switch event.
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
        // The isRegistered checks keep registration to once per start/stop cycle.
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
     * The tech-team flag comes from the plan passed in. In the dialog, primary submits with
     * addedTt true, secondary with false, and close does nothing. If the popup model is null, the
     * plan's code is submitted directly with addedTt false.
     */
    public void verifyTechTeamAndSubmit(ProtectionPlan item, String protectionCode) {
        if (item.isShowTechTeamPopup()) {
            if (screenModel.getXupTechTeamPopupModel() != null) {
                TechTeamDialogFragment dialogFragment = TechTeamDialogFragment.newInstance(screenModel.getXupTechTeamPopupModel());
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
                submitDeviceProtectionFragApi(item.getProtectionCode(), false);
            }
        } else {
            submitDeviceProtectionFragApi(item.getProtectionCode(), false);
        }
    }

    /**
     * Starts from a copy of the primary button's requestInfo, so keys added here do not change the
     * action's own map. timestamp, protectionCode, addedTt and userId then overwrite any copies of
     * the same keys. For example, {flow: "x"} becomes {flow: "x", timestamp, protectionCode,
     * addedTt, userId}.
     */
    private void submitDeviceProtectionFragApi(String protectionCode, boolean addedTt) {
        Map<String, Object> requestInfo;
        if (screenModel.getPrimaryButton() != null && screenModel.getPrimaryButton().getRequestInfo() != null) {
            requestInfo = new HashMap<>(screenModel.getPrimaryButton().getRequestInfo());
        } else {
            requestInfo = new HashMap<>();
        }
        requestInfo.put("timestamp", String.valueOf(System.currentTimeMillis()));
        // An empty code, as sent by a decline, leaves out protectionCode, or keeps whatever value
        // the copied map already had.
        if (StringUtils.isNotEmpty(protectionCode)) {
            requestInfo.put("protectionCode", protectionCode);
        }
        requestInfo.put("addedTt", addedTt);

        requestInfo.put("userId", screenModel.getUserId());

        Action primaryActionClone = new Action();
        primaryActionClone.setResourceUrl(screenModel.getPrimaryButton().getResourceUrl());
        // Sends the merged map with the model's primary-button action.
        accountsPresenter.submitMapRequestDefault(screenModel.getPrimaryButton(), requestInfo);
    }

    /**
     * Works like a radio group: every plan is collapsed, then only the tapped one is expanded. For
     * example, with [header, planA, planB] and a tap at 2, planA collapses, planB expands, and the
     * selected index becomes 2.
     */
    @Override
    public void onRadioButtonClicked(int position) {
        for (int i = 0; i < screenModel.getCombinedList().size(); i++) {
            if (screenModel.getCombinedList().get(i) instanceof ProtectionPlan) {
                ProtectionPlan protectionPlan = (ProtectionPlan) screenModel.getCombinedList().get(i);
                protectionPlan.setExpanded(false);
            }
        }
        if (screenModel.getCombinedList().get(position) instanceof ProtectionPlan) {
            ProtectionPlan protectionPlan = (ProtectionPlan) screenModel.getCombinedList().get(position);
            protectionPlan.setExpanded(true);
            // The list is refreshed only when the tapped row is a plan, but the selected index is
            // stored in every case.
            adapter.notifyDataSetChanged();
        }

        screenModel.setSelectedPosition(position);
    }

    /**
     * Toggles the visible flag of the tapped plan and leaves the other rows unchanged; the list is
     * refreshed even when the row is not a plan.
     */
    @Override
    public void onContainerClicked(int position) {
        if (screenModel.getCombinedList().get(position) instanceof ProtectionPlan) {
            ProtectionPlan protectionPlan = (ProtectionPlan) screenModel.getCombinedList().get(position);
            protectionPlan.setVisible(!protectionPlan.isVisible());

        }

        adapter.notifyDataSetChanged();
    }

}
