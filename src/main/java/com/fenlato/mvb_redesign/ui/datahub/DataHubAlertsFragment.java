/*
 * Runs the data-usage alerts tab: it takes a DataHubAlertsModel from its arguments or from a
 * sticky event, lists the model's filters through DataHubAlertsAdapter, and on save collects the
 * toggle choices into an AlertSettings object for the presenter. `model` and `screenModel` usually
 * refer to the same instance, and every button-state change is written to both. Event-bus handlers
 * run only between onStart and onStop. They switch to an error layout for an ErrorModel, disable
 * saving and pass the message to the adapter for a ScreenLevelError, and show a success banner for
 * a BannerWrapper. `model` must be set before initialiseView or onResume runs, because both read
 * it without a null check.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ErrorModel;
import com.fenlato.data.common.ScreenLevelError;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.Validations;

import analytics.BaseLibUtil;
import app.boost.AlertsTracker;
import app.datahub.model.BannerWrapper;
import app.datahub.model.DataHubAlertsModel;
import app.model.alert.AlertSettings;
import datahub.pager.ItemSelectionListener;
import datahub.pager.TabItemState;
import datahub.pager.TabViewCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@SuppressWarnings({"unused", "squid:S2583"})
public class DataHubAlertsFragment extends AppHeaderFooterFragment implements TabViewCallback {

    // Keys matched against each alert item's keyName in applyAlertSetting. That switch is
    // case-sensitive, while HOTSPOT_ALERT_ENABLED is matched with equalsIgnoreCase.
    private static final String ALERT_00 = "alert00";
    private static final String ALERT_10 = "alert10";
    private static final String ALERT_25 = "alert25";
    private static final String ALERT_50 = "alert50";
    private static final String HOTSPOT_ALERT_ENABLED = "hotspotAlertEnabled";
    private static final String ALERT_ENABLED = "alertEnabled";
    private static final String OVERAGE_ALERT_ENABLED = "overageAlertEnabled";
    // The view fields below are filled by DataHubAlertsFragment_ViewBinding and set back to null
    // when it unbinds, which is why later code checks rightButton and scrollView for null.
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.rViewData)
    RecyclerView rViewData;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;
    @BindView(R.id.lnrHeader)
    LinearLayout lnrHeader;
    @BindView(R.id.lnrFooterButtons)
    LinearLayout lnrFooterButtons;
    @BindView(R.id.alertsDataHubLayout)
    FrameLayout alertsDataHubLayout;
    @BindView(R.id.errorMessageIndividualLayout)
    View errorMessageIndividualLayout;
    @BindView(R.id.dataHubAlertsSuccessLayout)
    LinearLayout dataHubAlertsSuccessLayout;
    @BindView(R.id.errorHeader)
    MVBTextView errorHeader;
    @BindView(R.id.errorSubHeader)
    MVBTextView errorSubHeader;
    @BindView(R.id.errorOkButton)
    CustomButtonNew errorOkButton;
    // The three injected fields are supplied by the component call in injectForDI.
    @Inject
    SharedPreferences prefs;
    @Inject
    AlertsTracker presenter;
    @Inject
    org.greenrobot.eventbus.EventBus eventBus;
    // Holds a DataHubAlertsAdapter, and code casts it to that type or to ItemSelectionListener
    // where needed.
    RecyclerView.Adapter adapter;
    // Found in the activity by showAndHideBanner and later hidden through this same reference by
    // hideBanner.
    View banner;
    // The same list object is handed to every adapter this fragment creates, so setDataOnUi clears
    // and refills it rather than replacing it.
    private List<Object> items = new ArrayList<>();
    private DataHubAlertsModel screenModel;
    // Set together with screenModel from the arguments or from a received DataHubAlertsModel. It
    // is the object the adapter and the save logic read.
    private DataHubAlertsModel model;

    // Stores the model under "extra_params", the key loadFragmentArguments reads back.
    public static DataHubAlertsFragment newInstance(BaseModel baseModel) {
        DataHubAlertsFragment fragment = new DataHubAlertsFragment();
        Bundle extras = new Bundle();
        extras.putParcelable("extra_params", baseModel);
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.datahub_data_alerts_fragment;
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().showDataHubAlerts(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // With no arguments or no parcel, `model` stays null until a sticky DataHubAlertsModel
        // arrives through onScreenModelReceived.
        if (getArguments() != null) {
            this.screenModel = getArguments().getParcelable("extra_params");
            if (screenModel != null) {
                model = screenModel;
            }
        }
    }

    @Override
    protected void initialiseView(View rootView) {
        Utility.hideSoftKeyboard(getActivity());
        setDataOnUi();
    }

    @Override
    protected void hideUpdateBanner() {
        // Clears the banner on the model before the base class hides the banner view.
        this.model.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pager may resume tabs the user cannot see. The screen action is reported only for the
        // visible tab, and setUserVisibleHint calls onResume again once this tab becomes visible.
        if (!getUserVisibleHint()) {
            return;
        }
        HashMap<String, String> dataUsageMap = new HashMap<>();
        dataUsageMap.clear();
        dataUsageMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        dataUsageMap.put("userId", model.getUserId());
        dataUsageMap.put("accountNo", model.getAccountNo());
        // Sends the model's action with a timestamp, user id and account number.
        presenter.performScreenAction(model.getAction(), dataUsageMap);
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true)
    public void onScreenModelReceived(DataHubAlertsModel model) {
        // Removing the sticky event stops EventBus from redelivering it on the next register in
        // onStart. The UI is then rebuilt from the new model, and the success layout replaces the
        // error layout.
        eventBus.removeStickyEvent(DataHubAlertsModel.class);
        this.screenModel = model;
        this.model = model;
        setDataOnUi();
        dataHubAlertsSuccessLayout.setVisibility(View.VISIBLE);
        errorMessageIndividualLayout.setVisibility(View.GONE);
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus rejects a second register of the same subscriber, hence the guard. Sticky
        // events posted while the fragment is stopped are delivered at the next onStart.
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

    // The click wiring for rightButton lives in the view binding, not in this annotation.
    @OnClick
    public void saveButtonClicked(View view) {
        // Empty contact rows are removed from the adapter before the settings are collected.
        if (adapter != null) {
            ((DataHubAlertsAdapter) adapter).removeEmptyContacts();
        }
        Map<String, Object> dataUsageMap = new HashMap<>();
        dataUsageMap.clear();
        dataUsageMap.put("timestamp", String.valueOf(System.currentTimeMillis()));
        dataUsageMap.put("userId", model.getUserId());
        // The settings come from three sources: the alert toggles, the hotspot entry in
        // dismissedAlerts, and the status email and number lists. They are sent under the key
        // "dataUsage" with the primary button's action.
        AlertSettings alertSettings = new AlertSettings();
        applyAlertSettings(alertSettings);
        applyHotspotAlert(alertSettings);
        applyAccountLimits(alertSettings);
        dataUsageMap.put("dataUsage", alertSettings);
        presenter.performButtonAction(model.getPrimaryButton(), dataUsageMap);
    }

    private void applyAccountLimits(AlertSettings alertSettings) {
        // Without a status, the email and number lists stay unset on the settings.
        if (model.getStatus() != null) {
            alertSettings.setEmail(this.model.getStatus().getEmailList());
            alertSettings.setMtn(this.model.getStatus().getMtnList());
        }
    }

    // Entries whose keyName is empty are skipped. If several entries match hotspotAlertEnabled,
    // the last one wins.
    private void applyHotspotAlert(AlertSettings alertSettings) {
        if (!util.ListUtils.isEmpty(model.getDismissedAlerts())) {
            for (int index = 0; index < model.getDismissedAlerts().size(); index++) {
                if (!TextUtils.isEmpty(this.model.getDismissedAlerts().get(index).getKeyName())) {
                    if (this.model.getDismissedAlerts().get(index).getKeyName().equalsIgnoreCase(HOTSPOT_ALERT_ENABLED)) {
                        alertSettings.setHotspotAlertEnabled(this.model.getDismissedAlerts().get(index).getRightViewSelected());
                    }
                }
            }
        }
    }

    private void applyAlertSettings(AlertSettings alertSettings) {
        if (!util.ListUtils.isEmpty(model.getAlerts())) {
            // Items with an empty keyName are skipped, so the switch in applyAlertSetting never
            // gets a null key.
            for (int index = 0; index < model.getAlerts().size(); index++) {
                if (!TextUtils.isEmpty(this.model.getAlerts().get(index).getKeyName())) {
                    applyAlertSetting(index, this.model.getAlerts().get(index).getKeyName(), alertSettings);
                }
            }
        }
    }

    private void applyAlertSetting(int index, String keyName, AlertSettings alertSettings) {
        // Unknown keys are ignored, and repeated keys leave the last item's value. For example, an
        // item with keyName "alert25" copies its getRightViewSelected() into setAlert25; "Alert25"
        // matches nothing.
        switch (keyName) {
            case ALERT_00:
                alertSettings.setAlert00(model.getAlerts().get(index).getRightViewSelected());
                break;
            case ALERT_10:
                alertSettings.setAlert10(model.getAlerts().get(index).getRightViewSelected());
                break;
            case ALERT_25:
                alertSettings.setAlert25(model.getAlerts().get(index).getRightViewSelected());
                break;
            case ALERT_50:
                alertSettings.setAlert50(model.getAlerts().get(index).getRightViewSelected());
                break;
            case ALERT_ENABLED:
                alertSettings.setAlertEnabled(model.getAlerts().get(index).getRightViewSelected());
                break;
            case OVERAGE_ALERT_ENABLED:
                alertSettings.setOverageAlertEnabled(model.getAlerts().get(index).getRightViewSelected());
                break;
        }
    }

    @Override
    public void screenLevelErrorReceived(ScreenLevelError screenLevelError) {
        super.screenLevelErrorReceived(screenLevelError);
        // This is removed so the same error is not delivered again on the next register.
        this.eventBus.removeStickyEvent(ScreenLevelError.class);
        // A non-empty "errorMsg" disables saving (only while the button is bound), hands the
        // message to the adapter and scrolls to the bottom. A null error map re-checks validity
        // through onClose instead. A map without a message changes nothing here.
        if (screenLevelError.getErrorMap() != null) {
            if (!TextUtils.isEmpty((CharSequence) screenLevelError.getErrorMap().get("errorMsg"))) {
                if (rightButton != null) {
                    rightButton.setEnabled(false);
                    screenModel.getPrimaryButton().setButtonType(Action.ButtonType.DISABLED);
                    this.model.getPrimaryButton().setButtonType(Action.ButtonType.DISABLED);
                }
                if ((ItemSelectionListener) adapter != null) {
                    ((ItemSelectionListener) adapter).onItemSelected((String) screenLevelError.getErrorMap().get("errorMsg"));
                    onBackPressed2();
                }
            }
        } else {
            onClose();
        }
        // Sets the shared static resourceId to this screen's id before the metrics report.
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @org.greenrobot.eventbus.Subscribe(sticky = true)
    public void setCustomBannerMessage(BannerWrapper bannerWrapper) {
        // Only a wrapper holding a banner counts. Its update banner is stored on the model and
        // shown for the success duration through the inherited handler and runnable, and saving is
        // disabled.
        this.eventBus.removeStickyEvent(BannerWrapper.class);
        if (bannerWrapper != null) {
            if (bannerWrapper.getBanner() != null) {
                this.model.setBanner(bannerWrapper.getBanner().getUpdateBanner());
                updateBanner(this.model, true, Constants.successBannerDuration, successBannerHandler, run);
                if (rightButton != null) {
                    rightButton.setEnabled(false);
                    screenModel.getPrimaryButton().setButtonType(Action.ButtonType.DISABLED);
                    this.model.getPrimaryButton().setButtonType(Action.ButtonType.DISABLED);
                }
            }
        }
        BaseLibUtil.resourceId = screenModel.getResourceId();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @SuppressWarnings("squid:S3776")
    private boolean areAllFieldsValid() {
        // With no status there are no contacts to check, so the screen is valid. Otherwise both
        // the email and the number lists must pass.
        boolean isValid = false;
        if (this.model.getStatus() != null) {
            boolean emailsValid = areEmailsValid();
            boolean numbersValid = arePhoneNumbersValid();
            if (emailsValid && numbersValid) {
                isValid = true;
            } else {
                isValid = false;
            }

        } else {
            isValid = true;
        }
        return isValid;
    }

    private boolean areEmailsValid() {
        boolean isValid = true;
        // Entries that are blank after trimming are skipped. The first non-blank entry that fails
        // email validation ends the scan with false.
        if (!util.ListUtils.isEmpty(model.getStatus().getEmailItems())) {
            for (TabItemState emailState : this.model.getStatus().getEmailItems()) {
                if (!TextUtils.isEmpty(emailState.getName().trim())) {
                    if (!Validations.isValidEmailText(emailState.getName())) {
                        isValid = false;
                        break;
                    }
                }
            }
        }
        return isValid;
    }

    // A number shorter than 12 characters, or any entry carrying a label, makes the list invalid.
    private boolean arePhoneNumbersValid() {
        boolean isValid = true;
        if (!util.ListUtils.isEmpty(model.getStatus().getMtnItems())) {
            for (TabItemState mtnState : this.model.getStatus().getMtnItems()) {
                // The length test uses the untrimmed name and is skipped for blank names. For
                // example, "555-123-456" (11 characters) fails and "555-123-4567" (12) passes.
                if (!TextUtils.isEmpty(mtnState.getName().trim())) {
                    if (mtnState.getName().length() < 12) {
                        isValid = false;
                        break;
                    }
                }
                // The label test also covers entries with a blank name.
                if (!TextUtils.isEmpty(mtnState.getLabel())) {
                    isValid = false;
                    break;
                }
            }
        }
        return isValid;
    }

    @Override
    public String getTitle() {
        return this.model.getScreenTitle();
    }

    @Override
    public void onRetry() {
        // Runs only when the model has a summary. The summary's colours and title become the error
        // banner's colours and message.
        if (model.getSummary() != null) {
            HashMap<String, String> errorMap = new HashMap<>();
            errorMap.clear();
            errorMap.put("bannerColorCode", model.getSummary().getBannerColorCode());
            errorMap.put("fontColorCode", model.getSummary().getFontColorCode());
            errorMap.put("errorMsg", model.getSummary().getTitle());
            // Shows the activity's bannerContainer now and hides it after
            // Constants.errorBannerDuration, then builds the error banner through the inherited
            // helpers.
            showAndHideBanner();
            initBanner();
            setupErrorBanner(errorMap);
        }
    }

    @Override
    public void onClose() {
        // If the view is unbound nothing changes. Otherwise valid fields give an enabled button of
        // type INACTIVE, and invalid fields give a disabled one of type DISABLED.
        if (rightButton != null) {
            if (areAllFieldsValid()) {
                rightButton.setEnabled(true);
                screenModel.getPrimaryButton().setButtonType(Action.ButtonType.INACTIVE);
                this.model.getPrimaryButton().setButtonType(Action.ButtonType.INACTIVE);

            } else {
                rightButton.setEnabled(false);
                screenModel.getPrimaryButton().setButtonType(Action.ButtonType.DISABLED);
                this.model.getPrimaryButton().setButtonType(Action.ButtonType.DISABLED);
            }
        }
    }

    @Override
    public void setProgressVisible(boolean progressVisible) {
        // true maps to an enabled button of type INACTIVE, and false to a disabled one of type
        // DISABLED. Both models get the same type.
        if (progressVisible) {
            rightButton.setEnabled(true);
            screenModel.getPrimaryButton().setButtonType(Action.ButtonType.INACTIVE);
            this.model.getPrimaryButton().setButtonType(Action.ButtonType.INACTIVE);

        } else {
            rightButton.setEnabled(false);
            screenModel.getPrimaryButton().setButtonType(Action.ButtonType.DISABLED);
            this.model.getPrimaryButton().setButtonType(Action.ButtonType.DISABLED);
        }
    }

    @Override
    public void onBackPressed2() {
        // The scroll is posted 50 ms later, so it runs after the current message and after layout
        // work from the adapter update has had a chance to finish.
        scrollView.postDelayed(this::scrollDown, 50);
    }

    private void scrollDown() {
        // The delayed call can run after the views were unbound, when scrollView is null.
        if (scrollView != null) {
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Shows the error summary message for the screen.
     */
    @org.greenrobot.eventbus.Subscribe(sticky = true)
    public void onScreenModelReceived(ErrorModel errorModel) {
        // If the tab is not visible and resumed, the sticky event is kept and delivered again on
        // the next register.
        if (this.getUserVisibleHint() && this.isResumed()) {
            if (errorModel.getPrimaryButton() != null) {
                // Sets the resource id "Tab Navigate back" on the error's primary button before
                // the error is shown.
                errorModel.getPrimaryButton().setResourceId("Tab Navigate back");
            }
            this.eventBus.removeStickyEvent(ErrorModel.class);
            showErrorState(errorModel);
            BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName() + " ErrorModel:");
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Calls onResume by hand so a tab that becomes visible while already resumed still reports
        // its screen action.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    private void showErrorState(ErrorModel errorModel) {
        try {
            // Swaps the success layout for the error layout before filling in the texts.
            dataHubAlertsSuccessLayout.setVisibility(View.GONE);
            errorMessageIndividualLayout.setVisibility(View.VISIBLE);
            String header = errorModel.getHeader();
            // Fixed header and sub-header texts are used when the model's text fails the text.StringUtils.isNotEmpty
            // check.
            if (text.StringUtils.isNotEmpty(header)) {
                errorHeader.setText(errorModel.getHeader());
            } else {
                errorHeader.setText("Error");
            }
            String subHeader = errorModel.getSubHeader();
            if (text.StringUtils.isNotEmpty(subHeader)) {
                errorSubHeader.setText(errorModel.getSubHeader());
            } else {
                errorSubHeader.setText("Unable to process your request right now. Please try again later.");
            }
            networkCallMadeFlagForTabsFragment = false;
            // The OK button appears only when the error has a primary button. It uses that
            // button's title and leads back through the activity.
            if (errorModel.getPrimaryButton() != null) {
                errorOkButton.setVisibility(View.VISIBLE);
                errorOkButton.setText(errorModel.getPrimaryButton().getTitle());
                errorOkButton.setEnabled(true);
                errorOkButton.setOnClickListener(this::onErrorOkClicked);
            } else {
                errorOkButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.e(this.getClass().getSimpleName(), e.toString());
            Utility.prepareExtCrashModel(e, eventBus);
        }
    }

    private void onErrorOkClicked(View view) {
        // Delegates to the container activity's back handling.
        if ((ContainerActivity) this.getActivity() != null) {
            ((ContainerActivity) this.getActivity()).onBackPressed();
        }
    }


    private void setDataOnUi() {
        // With no filters the screen is left as it was.
        if (!util.ListUtils.isEmpty(model.getFilters())) {
            if (text.StringUtils.isNotEmpty(this.model.getScreenTitle())) {
                // The action-bar title is set only for a non-empty title inside a
                // ContainerActivity.
                if (getActivity() instanceof ContainerActivity) {
                    ((ContainerActivity) getActivity()).setActionBarTitle(this.model.getScreenTitle(), "", Constants.showCart, Constants.cartCount);
                }
            }
            lnrFooterButtons.setVisibility(View.VISIBLE);
            lnrHeader.setVisibility(View.VISIBLE);
            setHeaderFooter(model);
            items.clear();
            items.addAll(this.model.getFilters());
            // Turning off nested scrolling lets the list scroll with the surrounding
            // NestedScrollView instead of on its own.
            rViewData.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rViewData.setLayoutManager(linearLayoutManager);
            // Each call builds a new adapter over the shared items list, with this fragment as the
            // adapter's callback.
            adapter = new DataHubAlertsAdapter(items, presenter, model, this);
            rViewData.setAdapter(adapter);
            showCustomerEngagementDialog(true, this.model.getResourceId(), prefs);
        }
    }

    private void showAndHideBanner() {
        try {
            // Any failure here, such as a missing activity or banner view, is logged and the
            // banner is skipped.
            banner = getActivity().findViewById(R.id.bannerContainer);
            banner.setVisibility(View.VISIBLE);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(this::hideBanner, Constants.errorBannerDuration);
        } catch (Exception e) {
            Logger.i("Show Banner Error", "banner view is null : " + e);
        }
    }

    private void hideBanner() {
        banner.setVisibility(View.GONE);
    }


}
