/*
 * Writes the event bus and the push-login handler straight into an
 * AccountAuthorizationScreenFragment's fields, with one static setter for each dependency. Each
 * one must run before the fragment reads that field.
 */
package com.fenlato.ui.launcher;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import push.IdmPushLoginHandler;

public final class AccountAuthorizationScreenFragment_MembersInjector implements MembersInjector<AccountAuthorizationScreenFragment> {

    public static void injectEventBus(AccountAuthorizationScreenFragment instance, eventbus.AppEventBus eventBus) {
        // The field is assigned directly, so it has to stay visible to this package.
        instance.eventBus = eventBus;
    }

    public static void injectIdmPushNotificationLoginPresenter(AccountAuthorizationScreenFragment instance, IdmPushLoginHandler idmPushNotificationLoginPresenter) {
        instance.idmPushNotificationLoginPresenter = idmPushNotificationLoginPresenter;
    }

}
