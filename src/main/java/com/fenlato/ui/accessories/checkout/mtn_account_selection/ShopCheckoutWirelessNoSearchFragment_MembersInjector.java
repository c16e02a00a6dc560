/*
 * Sets the fragment's event bus and presenter from outside by writing its package-private fields
 * directly; both must be set before onStart registers on the bus or any request goes through the
 * presenter.
 */
package com.fenlato.ui.accessories.checkout.mtn_account_selection;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopCheckoutWirelessNoSearchFragment_MembersInjector implements MembersInjector<ShopCheckoutWirelessNoSearchFragment> {
  public static void injectEventBus(ShopCheckoutWirelessNoSearchFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(ShopCheckoutWirelessNoSearchFragment instance,
      CommerceActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
