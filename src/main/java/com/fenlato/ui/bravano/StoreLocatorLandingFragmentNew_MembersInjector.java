/*
 * Sets the fragment's injected event bus and presenter fields, one static method per field, each
 * assigning the given instance directly.
 */
package com.fenlato.ui.bravano;

import injection.MembersInjector;

import presenter.BravaNoPresenter;

import eventbus.EventBus;

public final class StoreLocatorLandingFragmentNew_MembersInjector implements MembersInjector<StoreLocatorLandingFragmentNew> {
  public static void injectEventBus(StoreLocatorLandingFragmentNew instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectBravaNoPresenter(StoreLocatorLandingFragmentNew instance,
      BravaNoPresenter bravaNoPresenter) {
    instance.bravaNoPresenter = bravaNoPresenter;
  }
}
