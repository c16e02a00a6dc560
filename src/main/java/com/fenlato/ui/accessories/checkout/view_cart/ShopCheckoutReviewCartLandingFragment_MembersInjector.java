/*
 * Hands two dependencies to a ShopCheckoutReviewCartLandingFragment by writing its package-visible
 * fields directly: accessoriesPresenter, a CommerceActionPresenter, and eventBus. Each static
 * method sets only its own field.
 */
package com.fenlato.ui.accessories.checkout.view_cart;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopCheckoutReviewCartLandingFragment_MembersInjector
  implements MembersInjector<ShopCheckoutReviewCartLandingFragment>
{
  public static void injectAccessoriesPresenter(ShopCheckoutReviewCartLandingFragment instance, CommerceActionPresenter accessoriesPresenter)
  {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(ShopCheckoutReviewCartLandingFragment instance, EventBus eventBus)
  {
    instance.eventBus = eventBus;
  }
}
