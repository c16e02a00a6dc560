/*
 * Injects the fragment's presenter and event bus by writing its package-private fields directly;
 * both must be set before onStart, which uses the event bus.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.accessories.presenter.ShopPresenter;

public final class ShopDeliveryNewAddressFragment_MembersInjector implements MembersInjector<ShopDeliveryNewAddressFragment> {
  public static void injectPresenter(ShopDeliveryNewAddressFragment instance,
      ShopPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(ShopDeliveryNewAddressFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
