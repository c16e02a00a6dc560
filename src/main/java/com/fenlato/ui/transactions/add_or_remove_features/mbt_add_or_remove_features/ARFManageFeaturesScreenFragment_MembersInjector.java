/*
 * Assigns the manage-features fragment's injected eventBus and presenter fields on a given
 * instance, one field per static method, with no other work or checks.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import injection.MembersInjector;

import eventbus.EventBus;

import app.presenter.arf.ArfPresenter;

public final class ARFManageFeaturesScreenFragment_MembersInjector implements MembersInjector<ARFManageFeaturesScreenFragment> {
  public static void injectEventBus(ARFManageFeaturesScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(ARFManageFeaturesScreenFragment instance,
      ArfPresenter presenter) {
    instance.presenter = presenter;
  }
}
