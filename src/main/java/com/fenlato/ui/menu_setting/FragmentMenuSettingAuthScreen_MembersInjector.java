/*
 * Injects the auth screen's dependencies by assigning its sharedPreferences, eventBus and
 * presenter fields directly. Those fields are package-private so these static methods in the same
 * package can set them. They must run before onStart, which reads eventBus.
 */
package com.fenlato.ui.menu_setting;

import android.content.SharedPreferences;

import injection.MembersInjector;

import eventbus.EventBus;

import app.settings.presenter.MenuSettingPresenter;

public final class FragmentMenuSettingAuthScreen_MembersInjector
        implements MembersInjector<FragmentMenuSettingAuthScreen> {
    public static void injectSharedPreferences(final FragmentMenuSettingAuthScreen instance,
                                               final SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectEventBus(final FragmentMenuSettingAuthScreen instance, final EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMenuSettingAuthPresenter(final FragmentMenuSettingAuthScreen instance, final MenuSettingPresenter
            menuSettingAuthPresenter) {
        instance.menuSettingAuthPresenter = menuSettingAuthPresenter;
    }
}
