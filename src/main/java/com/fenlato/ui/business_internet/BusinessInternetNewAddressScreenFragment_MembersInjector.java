/*
 * Static setters write a landing presenter, an event bus and a commerce-action presenter straight
 * into a BusinessInternetNewAddressScreenFragment. They do no checks, keep no state of their own,
 * and can be called in any order.
 */
package com.fenlato.ui.business_internet;

import app.accessories.presenter.CommerceActionPresenter;

import app.presenter.LandingPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class BusinessInternetNewAddressScreenFragment_MembersInjector implements MembersInjector<BusinessInternetNewAddressScreenFragment> {
  public static void injectPresenter(BusinessInternetNewAddressScreenFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(BusinessInternetNewAddressScreenFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The CommerceActionPresenter lands in the fragment's accessoriesPresenter field, so that field
   * must accept this type.
   */
  public static void injectAccessoriesPresenter(BusinessInternetNewAddressScreenFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }
}
