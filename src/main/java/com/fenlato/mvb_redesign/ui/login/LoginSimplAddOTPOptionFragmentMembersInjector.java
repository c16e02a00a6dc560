/*
 * Static setters that fill three fields of LoginSimplAddOTPOptionFragment with no checks and in no
 * required order. The event bus here is eventbus.EventBus, not the greenrobot type taken by the
 * other injectors in this package.
 */
package com.fenlato.mvb_redesign.ui.login;

import android.content.SharedPreferences;

import eventbus.AppEventBus;
import injection.FieldInjector;
import push.PushResponseHandler;

public final class LoginSimplAddOTPOptionFragmentMembersInjector implements FieldInjector<LoginSimplAddOTPOptionFragment> {
    public static void injectViewModelFactory(
        LoginSimplAddOTPOptionFragment instance, eventbus.EventBus viewModelFactory) {
        instance.eventBus = viewModelFactory;
    }

    /**
     * The PushResponseHandler is stored as passcodeService, so the method name does not tell which
     * field is filled.
     */
    public static void injectOtpOptionProvider(
        LoginSimplAddOTPOptionFragment instance, PushResponseHandler passcodeService) {
        instance.passcodeService = passcodeService;
    }

    public static void injectPreferences(
        LoginSimplAddOTPOptionFragment instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
