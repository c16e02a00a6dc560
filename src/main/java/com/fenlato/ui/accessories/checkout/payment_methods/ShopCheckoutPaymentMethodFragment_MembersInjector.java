/*
 * Sets the presenter and event bus on a ShopCheckoutPaymentMethodFragment. Each static method sets
 * one non-private field directly and does nothing else, so call order does not matter.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopCheckoutPaymentMethodFragment_MembersInjector implements MembersInjector<ShopCheckoutPaymentMethodFragment> {
  public static void injectPresenter(ShopCheckoutPaymentMethodFragment instance,
      CommerceActionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(ShopCheckoutPaymentMethodFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
