package com.fenlato.ui.bravano;

import injection.MembersInjector;

import presenter.BravaNoPresenter;

import eventbus.EventBus;

/**
 * Assigns the fragment's package-private eventBus and bravaNoPresenter; GPSTracker is created by
 * the fragment, not injected.
 */
public final class StoreLocatorErrorScreenFragment_MembersInjector implements MembersInjector<StoreLocatorErrorScreenFragment> {
  public static void injectEventBus(StoreLocatorErrorScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectBravaNoPresenter(StoreLocatorErrorScreenFragment instance,
      BravaNoPresenter bravaNoPresenter) {
    instance.bravaNoPresenter = bravaNoPresenter;
  }
}
