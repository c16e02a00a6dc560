/*
 * Sets the fragment's two injected fields by direct assignment, one static method per field, each
 * taking the target instance and the value to store.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import app.presenter.arf.CyraLinPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class EssentialLandingFragment_MembersInjector implements MembersInjector<EssentialLandingFragment> {
  /**
   * Writes the field directly, so eventBus and cyraLinPresenter cannot be private.
   */
  public static void injectEventBus(EssentialLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCyraLinPresenter(EssentialLandingFragment instance,
      CyraLinPresenter cyraLinPresenter) {
    instance.cyraLinPresenter = cyraLinPresenter;
  }
}
