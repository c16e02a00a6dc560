/*
 * Static setters that assign the presenter and event bus into the empty-cart fragment's injected
 * fields; each writes its argument directly and replaces any earlier value.
 */
package com.fenlato.ui.accessories.checkout;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopCheckoutEmptyCartFragment_MembersInjector implements MembersInjector<ShopCheckoutEmptyCartFragment> {
  public static void injectPresenter(ShopCheckoutEmptyCartFragment instance,
      CommerceActionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(ShopCheckoutEmptyCartFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
