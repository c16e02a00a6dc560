/*
 * Static setters that give a shop details fragment its commerce presenter and event bus, one field
 * per method.
 */
package com.fenlato.ui.accessories.shop_details;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class FragmentShopDetailsLanding_MembersInjector implements MembersInjector<FragmentShopDetailsLanding> {

  public static void injectAccessoriesPresenter(FragmentShopDetailsLanding instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(FragmentShopDetailsLanding instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
