/*
 * Each static method stores one dependency on a BussMaintLandingFragment field: the event bus,
 * SharedPreferences or the AccountActionHandler presenter. Nothing is checked, so whatever is
 * passed, null included, is assigned as it is.
 */
package com.fenlato.ui.buss;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import org.greenrobot.eventbus.EventBus;

public final class BussMaintLandingFragment_MembersInjector implements MembersInjector<BussMaintLandingFragment> {
  public static void injectEventBus(BussMaintLandingFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(BussMaintLandingFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPresenter(BussMaintLandingFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }
}
