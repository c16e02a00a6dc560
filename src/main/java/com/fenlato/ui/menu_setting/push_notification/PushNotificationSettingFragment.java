/*
 * Shows the push-notification setting items from a model passed in the fragment arguments, and
 * saves the user's choices through the injected ActionDispatcher. When at least one item is on,
 * the save button may first register the model's UUID with Engage; the save then happens only when
 * an "EngageStatusReceiver" broadcast reports the result. When no item is on, it deregisters and
 * saves directly. Each save writes a Y/N flag to the default shared preferences and submits a body
 * built from every item's type and active state. The receiver and event bus are registered from
 * onStart to onStop, and refreshScreen swaps the model and rebuilds the list.
 */
package com.fenlato.ui.menu_setting.push_notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.fenlato.R;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.ScreenRefresher;
import com.fenlato.data.menu_setting.push_notification.PushNotificationSettingModel;
import com.fenlato.net.tos.common.DeviceInfo;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.LineDividerItemDecorator;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.UIUtils;
import com.fenlato.ui.util.Utility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import analytics.BaseLibUtil;

import app.settings.presenter.ResetSignInPresenter;

import action.dispatch.ActionDispatcher;

import eventbus.EventBus;

import app.engage.Engage;

import broadcast.BroadcastManager;

import settings.model.SettingItem;

public class PushNotificationSettingFragment extends AppHeaderFooterFragment implements PushNotificationListRecyclerViewAdapter.PushNotificationCallBack, ScreenRefresher {
    public static final String TAG = PushNotificationSettingFragment.class.getSimpleName();

    ActionDispatcher pushNotificationSettingPresenter;
    SharedPreferences sharedPreferences;
    DeviceInfo deviceInfo;
    ResetSignInPresenter menuSettingPresenter;
    EventBus eventBus;
    /**
     * Set from the arguments in loadFragmentArguments or replaced in refreshScreen; nearly every
     * method reads it without a null check, so it must be set before initialiseView runs.
     */
    private PushNotificationSettingModel screenModel;
    private PushNotificationListRecyclerViewAdapter pushNotificationRecyclerAdapter;
    @BindView(R.id.pushNotificationRecyclerView)
    RecyclerView pushNotificationRecyclerView;
    @BindView(R.id.rightButton)
    CustomButtonNew rightButton;

    /**
     * Starts false, becomes true on any item check, and is reset to false by refreshScreen, so the
     * save button stays disabled until the user changes something.
     */
    private boolean isRightButtonEnabled = false;
    /**
     * Last flag chosen by saveSettingForPushNotification; it is sent both inside the body and as
     * its own argument to submitAction.
     */
    String pushNotificationRegisterFlag = "N";
    /**
     * A new instance is created in each onStart; onStop unregisters that same instance, so the two
     * calls must stay paired.
     */
    EngageStatusBroadcastReceiver mEngageStatusBroadcastReceiver;

    /**
     * Stores the model under "extra_params", the same key loadFragmentArguments reads back.
     */
    public static PushNotificationSettingFragment newInstance(PushNotificationSettingModel settingModel) {
        PushNotificationSettingFragment frag = new PushNotificationSettingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_params", settingModel);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only broadcasts with this exact action string reach the receiver, so the sender must use
        // the same string.
        final IntentFilter filter = new IntentFilter("EngageStatusReceiver");
        mEngageStatusBroadcastReceiver = new EngageStatusBroadcastReceiver();
        BroadcastManager.getInstance(getContext()).registerReceiver(mEngageStatusBroadcastReceiver, filter);

        // The isRegistered check prevents registering twice if onStart runs again without a
        // matching onStop.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        BroadcastManager.getInstance(getContext()).unregisterReceiver(mEngageStatusBroadcastReceiver);
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public String getTitle() {
        return screenModel.getScreenTitle();
    }

    @Override
    public void hideUpdateBanner() {
        // Clears the banner on the model too, so the model no longer carries it when the header is
        // set up again on refresh.
        screenModel.setBanner(null);
        super.hideUpdateBanner();
    }

    @Override
    public void onItemChecked(boolean status) {
        // Any check change, whether on or off, enables the button; only refreshScreen disables it
        // again.
        isRightButtonEnabled = true;
        rightButton.setEnabled(true);
    }

    @Override
    protected void injectForDI() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void loadFragmentArguments() {
        // Without arguments screenModel stays null, and the later calls on it would throw.
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("extra_params");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_push_notification_setting;
    }

    @Override
    protected void initialiseView(View v) {
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }

    @OnClick (R.id.rightButton)
    public void onRightButtonClick() {
        try {
            Logger.d(TAG, "Saving Push Notification Settings");
            // isItemSelected() greater than zero means at least one item is on. In that case
            // registration runs when default registration is set or the model asks for it, and the
            // save is left to EngageStatusBroadcastReceiver; otherwise it saves true at once. With
            // no item on, it deregisters and saves false.
            if (pushNotificationRecyclerAdapter != null && pushNotificationRecyclerAdapter.isItemSelected() > 0) {
                if (UIUtils.isDefaultEngageRegister()) {
                    registerEngageSDK(screenModel.getUuid(), getContext());
                } else {
                    if (screenModel.isToBeRegistered())
                        registerEngageSDK(screenModel.getUuid(), getContext());
                    else {
                        saveSettingForPushNotification(true);
                    }
                }
            } else {
                logoutEngageSDK(screenModel);
                saveSettingForPushNotification(false);
            }
        } catch (Exception e) {
            Logger.i(TAG, "" + e);
        }
    }

    private void setDataOnUi() {
        setHeaderFooter(screenModel);
        setAdapter(screenModel);
        rightButton.setEnabled(isRightButtonEnabled);
    }

    private void setAdapter(PushNotificationSettingModel model) {
        List<SettingItem> pushNotificationList = model.getNotificationsList();
        // getNotificationsList() must not be null here because size() is called on it.
        Logger.d(TAG, "set adapter. Notification list size :" + pushNotificationList.size());
        pushNotificationRecyclerAdapter = new PushNotificationListRecyclerViewAdapter(
                pushNotificationList, menuSettingPresenter, model, this);
        pushNotificationRecyclerView.setHasFixedSize(true);
        LinearLayoutManager itemsLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        pushNotificationRecyclerView.setLayoutManager(itemsLayoutManager);
        // setAdapter runs on every refresh; without this check, each refresh would add another
        // divider decoration.
        if (pushNotificationRecyclerView.getItemDecorationCount() == 0) {
            pushNotificationRecyclerView.addItemDecoration(new LineDividerItemDecorator());
        }
        pushNotificationRecyclerView.setAdapter(pushNotificationRecyclerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).getSupportActionBar().show();
        }

        // Runs on every resume, so if the user comes back from the system settings with
        // notifications still off, the popup appears again.
        if(!Utility.verifyPushNotificationEnabledInDevice(getActivity().getApplicationContext())){
            showPushNotificationSettingPopup();
        }
    }

    private void showPushNotificationSettingPopup() {
        final CustomDialogModel dialogModel = new CustomDialogModel();
        dialogModel.setHeader(screenModel.getPopUpHeader());
        dialogModel.setMessage(screenModel.getPopUpSubHeader());
        dialogModel.setPrimaryButton(screenModel.getPopUpPrimaryButton());
        dialogModel.setSecondaryButton(screenModel.getPopUpSecondaryButton());
        Utility.showCustomDialogFragment(getActivity().getSupportFragmentManager(), dialogModel, new CustomDialogInterface() {
            @Override
            public void primaryButtonClick() {
                // Both buttons leave this screen by popping the back stack; the primary button
                // also opens the system notification settings for the app.
                if (getFragmentManager() != null)
                    getFragmentManager().popBackStack();
                primaryButtonClicked();
            }

            @Override
            public void secondaryButtonClick() {
                Logger.d(TAG, "Cancel Push notification");
                if (getFragmentManager() != null)
                    getFragmentManager().popBackStack();
            }

            @Override
            public void closeButtonClick() {
            }
        });
    }

    private void primaryButtonClicked() {
        try {
            Logger.d(TAG, "Show Push notification device setting");
            final Intent i = new Intent();
            i.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // Before O the settings page is given "app_package" and "app_uid". Later levels use
            // Settings.EXTRA_APP_PACKAGE.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                i.putExtra("app_package", getContext().getPackageName());
                i.putExtra("app_uid", getContext().getApplicationInfo().uid);
            } else {
                i.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
            }
            startActivity(i);
        } catch (Exception e) {
            Logger.i(TAG, "" + e);
        }
    }

    private class EngageStatusBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Acts only after registerEngageSDK has set the request flag, and clears the flag at
            // once, so later broadcasts are ignored until the next registration request.
            if (screenModel.isRequestEngageRegistration()) {
                screenModel.setRequestEngageRegistration(false);
                // A missing extra reads as false, so the setting is saved as not registered.
                boolean isSuccess = intent.getBooleanExtra("statue", false);
                if (UIUtils.isDefaultEngageRegister()) {
                    saveSettingForPushNotification(isSuccess);
                } else {
                    // If default registration is off and the model does not ask for registration,
                    // the result is not saved.
                    if (screenModel.isToBeRegistered()) {
                        saveSettingForPushNotification(isSuccess);
                    }
                }

            }

        }
    }

    private void registerEngageSDK(String uuidStr, Context context) {
        // With an empty UUID or null context the request flag is never set, so the receiver will
        // not save for this click.
        if (!TextUtils.isEmpty(uuidStr) && context != null) {
            // The flag is set before the call so that the status broadcast is handled whenever it
            // arrives.
            screenModel.setRequestEngageRegistration(true);
            try {
                // UUID.fromString throws IllegalArgumentException on a malformed string; the catch
                // only logs it, so Engage is not called.
                UUID uuid = UUID.fromString(uuidStr);
                Logger.e(TAG, "register Push Notification uuid :" + uuid.toString());
                Engage.registerAuthenticated(context, uuid);
            } catch (Exception e) {
                Logger.i(TAG, "" + e);
            }
        } else {
            Logger.e(TAG, "Invalid UUID or context found. ");
        }
    }

    private void logoutEngageSDK(PushNotificationSettingModel tempscreenModel) {
        try {
            // A null UUID makes UUID.fromString throw, which is caught and logged, so
            // deregistration is skipped and the caller still saves false.
            UUID uuid = UUID.fromString(tempscreenModel.getUuid());
            Logger.e(TAG, "logout Push Notification uuid :" + uuid.toString());
            Engage.deregister(getContext(), uuid);

        } catch (Exception e) {
            Logger.i(TAG, "" + e);
        }
    }

    public void saveSettingForPushNotification(boolean resispterValue) {
        try {
            // params is reused for every New Relic event, and notificationType and isEnabled are
            // overwritten on each loop pass.
            Map<String, String> params = new HashMap<String, String>();
            Map<String, Object> body = new HashMap<String, Object>();
            params.clear();
            params.put("client", "Android");
            params.put("jsessionid_mobileapp", screenModel.getjSession());

            Logger.d(TAG, "Saving Push Notification Settings");
            final SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext()).edit();
            if (resispterValue) {
                pushNotificationRegisterFlag = "Y";
                editor.putString("pushNotification", "Y");
            } else {
                pushNotificationRegisterFlag = "N";
                editor.putString("pushNotification", "N");
            }
            // apply() writes the preference asynchronously, so the value is not yet on disk when
            // the submit below runs.
            editor.apply();

            body.put("timestamp", String.valueOf(System.currentTimeMillis()));
            body.put("userId", screenModel.getUserId());
            body.put("regEngagePlatform", pushNotificationRegisterFlag);

            if(!CollectionUtils.isEmpty(screenModel.getNotificationsList())){
                for(int i=0; i<screenModel.getNotificationsList().size();i++){
                    SettingItem item = (SettingItem) screenModel.getNotificationsList().get(i);
                    // Each item's type becomes a body key. For example, items PROMO active and
                    // ALERTS inactive give PROMO=true and ALERTS=false and two New Relic events,
                    // and a repeated type keeps only its last value.
                    body.put(item.getType(),item.getActive());
                    params.put("notificationType", item.getType());
                    params.put("isEnabled", ""+item.getActive());
                    Utility.logCustomDataInNewRelic("MVBPushNotificationMetrics", params);
                }
            }
            // uuid is put after the loop, so it overrides any item whose type is "uuid".
            body.put("uuid", screenModel.getUuid());

            // The last argument reports the device-level notification setting as "Y" or "N",
            // separately from the app-level register flag.
            pushNotificationSettingPresenter.submitAction(screenModel.getPrimaryButton(), body, pushNotificationRegisterFlag, ((Utility.verifyPushNotificationEnabledInDevice(getActivity().getApplicationContext())) ? "Y" : "N"));

        } catch (Exception e) {
            Logger.i(TAG, ""+ e);
        }
    }

    @Override
    public void refreshScreen(BaseModel model) {
        // A model of another type keeps the current screenModel, but the list is still rebuilt and
        // the button disabled.
        if (model instanceof PushNotificationSettingModel)
            screenModel = ((PushNotificationSettingModel) model);
        isRightButtonEnabled = false;
        setDataOnUi();
        BaseLibUtil.reportNewRelicMetrics(getClass().getSimpleName());
    }
}
