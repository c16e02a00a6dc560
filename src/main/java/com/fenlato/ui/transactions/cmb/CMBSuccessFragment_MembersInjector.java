/*
 * Static setters fill CMBSuccessFragment's package-private action dispatcher, event bus and shared
 * preferences. The fragment reads the event bus in onStart, the preferences for the in-app rating
 * dialog and the dispatcher on clicks, so all three must be set first.
 */
package com.fenlato.ui.transactions.cmb;

import android.content.SharedPreferences;

import app.dispatch.actions.ActionDispatcher;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class CMBSuccessFragment_MembersInjector implements MembersInjector<CMBSuccessFragment> {
    public static void injectAccountsPresenter(CMBSuccessFragment instance, ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }

    public static void injectEventBus(CMBSuccessFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectSharedPreferences(CMBSuccessFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

}
