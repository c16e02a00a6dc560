/*
 * Static setters that assign the fragment's four package-visible dependency fields: shared
 * preferences, the settings presenter, the event bus and the delivery-options handler. The event
 * bus must be set before onStart, and the other dependencies before a submit.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.settings.presenter.MenuSettingPresenter;

import eventbus.EventBus;

import spoc.DeliveryOptionsHandler;

public final class FragmentChangePassword_MembersInjector implements MembersInjector<FragmentChangePassword> {
  public static void injectSharedPreferences(FragmentChangePassword instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectMenuSettingPresenter(FragmentChangePassword instance,
      MenuSettingPresenter menuSettingPresenter) {
    instance.menuSettingPresenter = menuSettingPresenter;
  }

  public static void injectEventBus(FragmentChangePassword instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(FragmentChangePassword instance,
      DeliveryOptionsHandler presenter) {
    instance.presenter = presenter;
  }
}
