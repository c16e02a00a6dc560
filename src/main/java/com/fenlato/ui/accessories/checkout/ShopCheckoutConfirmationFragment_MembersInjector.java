/*
 * Static setters that write injected dependencies straight into the confirmation fragment's
 * package-visible fields: the commerce presenter, an event bus and SharedPreferences. Each assigns
 * its argument as given, with no null check, so the fragment holds whatever the caller supplies.
 */
package com.fenlato.ui.accessories.checkout;

import android.content.SharedPreferences;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopCheckoutConfirmationFragment_MembersInjector implements MembersInjector<ShopCheckoutConfirmationFragment> {
  public static void injectPresenter(ShopCheckoutConfirmationFragment instance,
      CommerceActionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(ShopCheckoutConfirmationFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(ShopCheckoutConfirmationFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
