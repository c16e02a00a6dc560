/*
 * Sets the fragment's injected EventBus and BravaNoPresenter fields through static setters, one
 * for each field; injectMembers passes the fragment's current field values to those setters.
 */
package com.fenlato.ui.bravano;

import dagger.MembersInjector;

import presenter.BravaNoPresenter;

import eventbus.EventBus;

public final class StoreDetailsScreenFragment_MembersInjector
    implements MembersInjector<StoreDetailsScreenFragment> {

  @Override
  public void injectMembers(StoreDetailsScreenFragment instance) {
    injectEventBus(instance, instance.eventBus);
    injectBravaNoPresenter(instance, instance.bravaNoPresenter);
  }

  /**
   * Writes the package-visible field directly, which is why the injected fields in the fragment
   * are not private.
   */
  public static void injectEventBus(StoreDetailsScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectBravaNoPresenter(
      StoreDetailsScreenFragment instance, BravaNoPresenter bravaNoPresenter) {
    instance.bravaNoPresenter = bravaNoPresenter;
  }
}
