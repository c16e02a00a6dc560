/*
 * Static setters that store the dispatcher, event bus and shared preferences into the fragment's
 * package-private fields. The fragment reads all three: dradeNixPresenter when it submits,
 * eventBus in onStart, onStop and the error handler, and sharedPreferences when it shows the app
 * rating dialog.
 */
package com.fenlato.ui.transactions;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.selravan.DradeNixActionDispatcher;

import eventbus.EventBus;

public final class DradeNixSuccessScreenFragment_MembersInjector implements MembersInjector<DradeNixSuccessScreenFragment> {
    public DradeNixSuccessScreenFragment_MembersInjector() {
    }

    public static void injectDradeNixPresenter(DradeNixSuccessScreenFragment instance, DradeNixActionDispatcher presenter) {
        instance.dradeNixPresenter = presenter;
    }

    public static void injectEventBus(DradeNixSuccessScreenFragment instance, EventBus bus) {
        instance.eventBus = bus;
    }

    public static void injectSharedPreferences(DradeNixSuccessScreenFragment instance, SharedPreferences preferences) {
        instance.sharedPreferences = preferences;
    }
}
