/*
 * Injects a presenter, an event bus and shared preferences into a BussProductsLandingFragment by
 * plain field assignment, one static method per dependency. The methods are independent, so their
 * calling order does not matter, but each field stays unset until its own method has run.
 */
package com.fenlato.ui.buss;

import android.content.SharedPreferences;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.action.handlers.AccountActionHandler;

public final class BussProductsLandingFragment_MembersInjector implements MembersInjector<BussProductsLandingFragment> {
  public static void injectPresenter(BussProductsLandingFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(BussProductsLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(BussProductsLandingFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
