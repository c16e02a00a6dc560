/*
 * Injects the presenter, event bus and shared preferences into a LaunchAppFragment by assigning
 * its package-private fields directly; each method only assigns.
 */
package com.fenlato.ui.launcher;

import android.content.SharedPreferences;

import eventbus.EventBus;

import injection.MembersInjector;

import app.launcher.presenter.LauncherPresenter;

public final class LaunchAppFragment_MembersInjector implements MembersInjector<LaunchAppFragment> {

    public static void injectPresenter(LaunchAppFragment instance, LauncherPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(LaunchAppFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectSharedPreferences(LaunchAppFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
