/*
 * Sets the fragment's injected presenter and event bus fields by direct assignment; the fields are
 * package-private, so this class in the same package can write them.
 */
package com.fenlato.ui.accessories.checkout.cost_breakdown;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.ShopPresenter;

public final class ShopCostBreakDownFragment_MembersInjector implements MembersInjector<ShopCostBreakDownFragment> {
  public static void injectPresenter(ShopCostBreakDownFragment instance, ShopPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(ShopCostBreakDownFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
