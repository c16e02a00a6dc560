/*
 * Sets the presenter and event bus on a ShopCheckoutNewPaymentMethodFragment. Each static method
 * writes one non-private field directly, so the two calls can run in either order.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopCheckoutNewPaymentMethodFragment_MembersInjector implements MembersInjector<ShopCheckoutNewPaymentMethodFragment> {
  public static void injectPresenter(ShopCheckoutNewPaymentMethodFragment instance,
      CommerceActionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(ShopCheckoutNewPaymentMethodFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
