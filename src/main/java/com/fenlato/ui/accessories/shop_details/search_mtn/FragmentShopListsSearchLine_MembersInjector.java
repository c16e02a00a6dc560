/*
 * Static setters that assign the event bus and the presenter straight into the search line
 * fragment's package-visible fields. The bus must be set before onStart, which checks and
 * registers with it.
 */
package com.fenlato.ui.accessories.shop_details.search_mtn;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class FragmentShopListsSearchLine_MembersInjector
    implements MembersInjector<FragmentShopListsSearchLine> {
  public static void injectEventBus(FragmentShopListsSearchLine instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccessoriesPresenter(
      FragmentShopListsSearchLine instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }
}
