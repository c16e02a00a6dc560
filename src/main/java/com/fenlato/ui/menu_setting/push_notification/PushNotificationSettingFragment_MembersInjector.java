/*
 * Static setters each assign one dependency to a field of PushNotificationSettingFragment. The
 * assignments depend on those fields being non-private and in the same package.
 */
package com.fenlato.ui.menu_setting.push_notification;

import android.content.SharedPreferences;

import injection.MembersInjector;

import com.fenlato.net.tos.common.DeviceInfo;

import app.settings.presenter.ResetSignInPresenter;

import eventbus.EventBus;

import action.dispatch.ActionDispatcher;

public final class PushNotificationSettingFragment_MembersInjector implements MembersInjector<PushNotificationSettingFragment> {

    /**
     * ActionDispatcher used by saveSettingForPushNotification to submit the save body.
     */
    public static void injectPushNotificationSettingPresenter(PushNotificationSettingFragment fragment, ActionDispatcher pushNotificationSettingPresenter) {
        fragment.pushNotificationSettingPresenter = pushNotificationSettingPresenter;
    }

    public static void injectSharedPreferences(PushNotificationSettingFragment fragment, SharedPreferences sharedPreferences) {
        fragment.sharedPreferences = sharedPreferences;
    }

    public static void injectDeviceInfo(PushNotificationSettingFragment fragment, DeviceInfo deviceInfo) {
        fragment.deviceInfo = deviceInfo;
    }

    /**
     * This presenter is handed to the list adapter when setAdapter builds it.
     */
    public static void injectMenuSettingPresenter(PushNotificationSettingFragment fragment, ResetSignInPresenter menuSettingPresenter) {
        fragment.menuSettingPresenter = menuSettingPresenter;
    }

    /**
     * The event bus must be set before onStart runs, because onStart calls isRegistered on it.
     */
    public static void injectEventBus(PushNotificationSettingFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

}
