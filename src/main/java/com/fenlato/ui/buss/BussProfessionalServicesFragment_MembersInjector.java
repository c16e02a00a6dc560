/*
 * Hands shared preferences, an event bus and an AccountActionHandler presenter to a
 * BussProfessionalServicesFragment, each through its own static method that assigns the fragment's
 * field directly. No method validates its argument, and each field stays unset until its method
 * has been called.
 */
package com.fenlato.ui.buss;

import android.content.SharedPreferences;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.action.handlers.AccountActionHandler;

public final class BussProfessionalServicesFragment_MembersInjector implements MembersInjector<BussProfessionalServicesFragment> {
  public static void injectSharedPreferences(BussProfessionalServicesFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectEventBus(BussProfessionalServicesFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BussProfessionalServicesFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }
}
