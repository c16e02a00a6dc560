/*
 * Static setters that put a presenter and an event bus into the package-visible fields of the
 * device-type product list fragment, one field per method. Each assigns whatever value it is
 * given, null included.
 */
package com.fenlato.ui.accessories.shop_details.product_list_by_device_type;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class FragmentShopListProductsByDeviceType_MembersInjector
    implements MembersInjector<FragmentShopListProductsByDeviceType> {
  public static void injectAccessoriesPresenter(
      FragmentShopListProductsByDeviceType instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(
      FragmentShopListProductsByDeviceType instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
