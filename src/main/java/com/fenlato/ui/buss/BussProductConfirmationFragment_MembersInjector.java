/*
 * Assigns shared preferences, an event bus and a LandingActionHandler presenter to a
 * BussProductConfirmationFragment, each static method writing one field directly. None of them
 * checks its argument, so passing null leaves that field null.
 */
package com.fenlato.ui.buss;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.action.handlers.LandingActionHandler;

import org.greenrobot.eventbus.EventBus;

public final class BussProductConfirmationFragment_MembersInjector implements MembersInjector<BussProductConfirmationFragment> {
  public static void injectSharedPreferences(BussProductConfirmationFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectEventBus(BussProductConfirmationFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BussProductConfirmationFragment instance,
      LandingActionHandler presenter) {
    instance.presenter = presenter;
  }
}
