/*
 * Fills the package-private sharedPreferences, eventBus and presenter fields of a
 * JaxResponseScreenFragment, each static method assigning the value it is given to one field.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import android.content.SharedPreferences;

import app.dispatch.actions.ActionDispatcher;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class JaxResponseScreenFragment_MembersInjector implements MembersInjector<JaxResponseScreenFragment> {
  public static void injectSharedPreferences(JaxResponseScreenFragment instance,
      SharedPreferences sharedPreferences) {
    // There is no null check, so a null argument is stored as it is.
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectEventBus(JaxResponseScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(JaxResponseScreenFragment instance,
      ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
