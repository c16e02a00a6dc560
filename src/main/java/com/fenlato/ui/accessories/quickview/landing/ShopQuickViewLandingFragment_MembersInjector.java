/*
 * Assigns the event bus and commerce presenter to a ShopQuickViewLandingFragment by writing its
 * fields directly, so those fields must stay visible within the package rather than private.
 */
package com.fenlato.ui.accessories.quickview.landing;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopQuickViewLandingFragment_MembersInjector implements MembersInjector<ShopQuickViewLandingFragment> {
  public static void injectEventBus(ShopQuickViewLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccessoriesPresenter(ShopQuickViewLandingFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }
}
