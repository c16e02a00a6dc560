/*
 * Static setters that assign the fragment's three package-private dependencies by writing straight
 * into its fields. The event bus must be set before onStart, which uses it, and the presenter
 * before onResume.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_actions;

import android.content.SharedPreferences;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

import injection.MembersInjector;

public final class FragmentLinesAction_MembersInjector implements MembersInjector<FragmentLinesAction> {
    public static void injectEventBus(FragmentLinesAction target, EventBus eventBus) {
        target.eventBus = eventBus;
    }

    public static void injectPresenter(FragmentLinesAction target, ActionDispatcher presenter) {
        target.presenter = presenter;
    }

    public static void injectSharedPreferences(FragmentLinesAction target, SharedPreferences sharedPreferences) {
        target.sharedPreferences = sharedPreferences;
    }
}
