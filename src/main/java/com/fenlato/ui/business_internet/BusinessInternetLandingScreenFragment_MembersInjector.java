/*
 * Static setters copy a landing presenter, an event bus and a commerce-action presenter into the
 * fields of a BusinessInternetLandingScreenFragment. Each call only assigns, so the calls may run
 * in any order and a null argument is stored as given.
 */
package com.fenlato.ui.business_internet;

import app.accessories.presenter.CommerceActionPresenter;

import app.presenter.LandingPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class BusinessInternetLandingScreenFragment_MembersInjector implements MembersInjector<BusinessInternetLandingScreenFragment> {
  /**
   * A direct field write like this needs presenter to be non-private in the fragment, which works
   * here because both classes share a package.
   */
  public static void injectPresenter(BusinessInternetLandingScreenFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(BusinessInternetLandingScreenFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccessoriesPresenter(BusinessInternetLandingScreenFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }
}
