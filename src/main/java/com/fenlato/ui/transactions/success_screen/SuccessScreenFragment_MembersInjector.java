/*
 * Assigns the event bus, the action dispatcher and the shared preferences directly into a
 * SuccessScreenFragment's package-private fields, which is why this class lives in the same
 * package. Each method simply overwrites its field, and the preferences end up passed to
 * showAppRatingDialog.
 */
package com.fenlato.ui.transactions.success_screen;

import android.content.SharedPreferences;

import app.dispatch.actions.ActionDispatcher;

import events.AppEventBus;

import injection.MembersInjector;

/**
 * A {@link MembersInjector} for {@link SuccessScreenFragment}
 */

public final class SuccessScreenFragment_MembersInjector
        implements MembersInjector<SuccessScreenFragment> {

    public static void injectEventBus(SuccessScreenFragment instance, AppEventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAccountsPresenter(SuccessScreenFragment instance, ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }

    public static void injectSharedPreferences(SuccessScreenFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
