package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features;

import app.presenter.arf.CyraLinPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

/**
 * Writes the injected dependencies straight into the fragment. eventBus and
 * cyraLinPresenter must therefore stay non-private.
 */
public final class ARFCategoryLandingScreenFragment_MembersInjector implements MembersInjector<ARFCategoryLandingScreenFragment> {
  public static void injectEventBus(ARFCategoryLandingScreenFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCyraLinPresenter(ARFCategoryLandingScreenFragment instance,
      CyraLinPresenter cyraLinPresenter) {
    instance.cyraLinPresenter = cyraLinPresenter;
  }
}
