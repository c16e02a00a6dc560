/*
 * Writes the event bus, account handler and shared preferences of BussServiceInformationFragment
 * directly into its fields, one static method per dependency, so those fields cannot be private.
 */
package com.fenlato.ui.buss;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import eventbus.EventBus;

public final class BussServiceInformationFragment_MembersInjector implements MembersInjector<BussServiceInformationFragment> {
  public static void injectEventBus(BussServiceInformationFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BussServiceInformationFragment instance, AccountActionHandler accountActionHandler) {
    instance.presenter = accountActionHandler;
  }

  public static void injectSharedPreferences(BussServiceInformationFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
