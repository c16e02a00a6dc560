/*
 * Fills the four @Inject fields of FragmentChangeUsername, with one static method per field that
 * assigns it directly. Direct assignment is why those fields are package-private and why this
 * class must stay in the same package. Until these methods run, the presenter, preferences,
 * handler and event bus fields are null.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.settings.presenter.ResetSignInPresenter;

import eventbus.EventBus;

import spoc.DeliveryOptionsHandler;

public final class FragmentChangeUsername_MembersInjector implements MembersInjector<FragmentChangeUsername> {
  public static void injectMenuSettingPresenter(
      FragmentChangeUsername instance, ResetSignInPresenter menuSettingPresenter) {
    instance.menuSettingPresenter = menuSettingPresenter;
  }

  public static void injectSharedPreferences(
      FragmentChangeUsername instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPresenter(
      FragmentChangeUsername instance, DeliveryOptionsHandler presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentChangeUsername instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
