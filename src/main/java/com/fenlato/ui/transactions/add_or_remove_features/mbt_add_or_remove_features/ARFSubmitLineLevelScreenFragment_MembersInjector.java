/*
 * Places the presenter, event bus and shared preferences on the submit-line-level fragment. Each
 * static method writes one package-private field directly with no null check, so renaming those
 * fields or making them private needs matching changes here.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import android.content.SharedPreferences;

import app.presenter.arf.ArfPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

@SuppressWarnings("ALL")
public final class ARFSubmitLineLevelScreenFragment_MembersInjector implements MembersInjector<ARFSubmitLineLevelScreenFragment> {
  public static  void injectPresenter(ARFSubmitLineLevelScreenFragment instance, ArfPresenter presenter) {
    instance.presenter = presenter;
  }

  public static  void injectEventBus(ARFSubmitLineLevelScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static  void injectSharedPreferences(ARFSubmitLineLevelScreenFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
