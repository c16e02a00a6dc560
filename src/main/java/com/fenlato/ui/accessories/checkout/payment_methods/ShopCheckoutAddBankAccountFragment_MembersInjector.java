/*
 * Assigns the event bus and the commerce presenter straight into a
 * ShopCheckoutAddBankAccountFragment's package-visible fields. Each call replaces the field
 * without a null check.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopCheckoutAddBankAccountFragment_MembersInjector implements MembersInjector<ShopCheckoutAddBankAccountFragment> {
  public static void injectEventBus(ShopCheckoutAddBankAccountFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(ShopCheckoutAddBankAccountFragment instance,
      CommerceActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
