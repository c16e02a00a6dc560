/*
 * Writes an injected EventBus and CyraLinPresenter straight into the fragment's package-private
 * fields; each method is static and takes the fragment as its first argument.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import app.presenter.arf.CyraLinPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class ProductivityToolsLandingFragment_MembersInjector implements MembersInjector<ProductivityToolsLandingFragment> {
  public static void injectEventBus(ProductivityToolsLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCyraLinPresenter(ProductivityToolsLandingFragment instance,
      CyraLinPresenter cyraLinPresenter) {
    instance.cyraLinPresenter = cyraLinPresenter;
  }
}
