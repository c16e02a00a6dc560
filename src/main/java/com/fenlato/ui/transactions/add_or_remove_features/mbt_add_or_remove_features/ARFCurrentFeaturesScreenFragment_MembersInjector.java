/*
 * Assigns the fragment's two injected fields, eventBus and cyraLinPresenter, directly on a given
 * instance; each method sets one field and touches nothing else, so both must be called before the
 * fragment uses them.
 */
package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import app.presenter.arf.CyraLinPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class ARFCurrentFeaturesScreenFragment_MembersInjector implements MembersInjector<ARFCurrentFeaturesScreenFragment> {
  public static void injectEventBus(ARFCurrentFeaturesScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCyraLinPresenter(ARFCurrentFeaturesScreenFragment instance,
      CyraLinPresenter cyraLinPresenter) {
    instance.cyraLinPresenter = cyraLinPresenter;
  }
}
