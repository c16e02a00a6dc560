/*
 * Each static method assigns one dependency to a BussListAddressFragment field: the event bus,
 * SharedPreferences or the AccountActionHandler presenter. Nothing is checked, so a null argument
 * is stored as null.
 */
package com.fenlato.ui.buss;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import org.greenrobot.eventbus.EventBus;

public final class BussListAddressFragment_MembersInjector implements MembersInjector<BussListAddressFragment> {
  public static void injectEventBus(BussListAddressFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(BussListAddressFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPresenter(BussListAddressFragment instance, AccountActionHandler presenter) {
    instance.presenter = presenter;
  }
}
