/*
 * Sets the presenter, event bus and shared preferences of FragmentMenuSetting by direct assignment
 * to its fields. The fields must be at least package-visible for these assignments to compile, and
 * no method checks for null.
 */
package com.fenlato.ui.menu_setting;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.settings.presenter.ResetSignInPresenter;

import eventbus.EventBus;

public final class FragmentMenuSetting_MembersInjector implements MembersInjector<FragmentMenuSetting> {
  public static void injectMenuSettingPresenter(FragmentMenuSetting instance,
      ResetSignInPresenter menuSettingPresenter) {
    instance.menuSettingPresenter = menuSettingPresenter;
  }

  public static void injectEventBus(FragmentMenuSetting instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(FragmentMenuSetting instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
