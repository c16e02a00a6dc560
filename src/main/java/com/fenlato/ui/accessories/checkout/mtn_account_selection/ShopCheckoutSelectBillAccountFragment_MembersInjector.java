/*
 * Assigns the EventBus and the CommerceActionPresenter straight into a
 * ShopCheckoutSelectBillAccountFragment's fields, which is why those fields are not private.
 */
package com.fenlato.ui.accessories.checkout.mtn_account_selection;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopCheckoutSelectBillAccountFragment_MembersInjector implements MembersInjector<ShopCheckoutSelectBillAccountFragment> {
  /**
   * Overwrites any value the field already holds.
   */
  public static void injectEventBus(ShopCheckoutSelectBillAccountFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(ShopCheckoutSelectBillAccountFragment instance,
      CommerceActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
