/*
 * Sets the three dependencies of FragmentMenuSettingOnOffConfirmationScreen by direct assignment
 * to its fields, so those fields must stay non-private for this to compile. No method checks for
 * null.
 */
package com.fenlato.ui.menu_setting;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.settings.presenter.ResetSignInPresenter;

import eventbus.EventBus;

public final class FragmentMenuSettingOnOffConfirmationScreen_MembersInjector
    implements MembersInjector<FragmentMenuSettingOnOffConfirmationScreen> {
  public static void injectMenuSettingPresenter(FragmentMenuSettingOnOffConfirmationScreen instance,
      ResetSignInPresenter menuSettingPresenter) {
    instance.menuSettingPresenter = menuSettingPresenter;
  }

  public static void injectEventBus(FragmentMenuSettingOnOffConfirmationScreen instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(FragmentMenuSettingOnOffConfirmationScreen instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
