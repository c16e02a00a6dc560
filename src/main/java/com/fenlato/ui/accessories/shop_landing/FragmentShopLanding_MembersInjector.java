/*
 * Sets FragmentShopLanding's three injected fields (shared preferences, the commerce presenter and
 * the event bus) by direct assignment, which needs those fields to be visible in this package.
 */
package com.fenlato.ui.accessories.shop_landing;

import android.content.SharedPreferences;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class FragmentShopLanding_MembersInjector implements MembersInjector<FragmentShopLanding> {

  /**
   * Each method assigns one field and checks nothing, so a null argument is stored as is.
   */
  public static void injectSharedPreferences(FragmentShopLanding instance,
                                             SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectAccessoriesPresenter(FragmentShopLanding instance,
                                                CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(FragmentShopLanding instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
