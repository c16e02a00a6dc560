/*
 * Places the presenter and event bus on the validate-features fragment by writing its
 * package-private fields directly, one static method per dependency, without any null check.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import app.presenter.arf.ArfPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

@SuppressWarnings("ALL")
public final class ARFValidateFeaturesScreenFragment_MembersInjector implements MembersInjector<ARFValidateFeaturesScreenFragment> {
  public static  void injectPresenter(ARFValidateFeaturesScreenFragment instance,
      ArfPresenter presenter) {
    instance.presenter = presenter;
  }

  public static  void injectEventBus(ARFValidateFeaturesScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
