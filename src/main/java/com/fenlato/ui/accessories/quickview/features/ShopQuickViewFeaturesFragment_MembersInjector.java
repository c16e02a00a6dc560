/*
 * Writes a commerce action presenter and an event bus straight into a
 * ShopQuickViewFeaturesFragment's package-visible fields, one field per method, with no checks on
 * the values passed.
 */
package com.fenlato.ui.accessories.quickview.features;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopQuickViewFeaturesFragment_MembersInjector implements MembersInjector<ShopQuickViewFeaturesFragment> {
  public static void injectAccessoriesPresenter(ShopQuickViewFeaturesFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(ShopQuickViewFeaturesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
