/*
 * Assigns the event bus and the presenter that sends the reviews request to a
 * ShopQuickViewReviewsFragment by writing its fields directly. Both must be set before onStart
 * registers on the bus and before the first visible onResume calls the presenter.
 */
package com.fenlato.ui.accessories.quickview.reviews;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopQuickViewReviewsFragment_MembersInjector implements MembersInjector<ShopQuickViewReviewsFragment> {
  public static void injectEventBus(ShopQuickViewReviewsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(ShopQuickViewReviewsFragment instance,
      CommerceActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
