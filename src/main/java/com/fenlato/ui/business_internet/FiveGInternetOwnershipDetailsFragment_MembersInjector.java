/*
 * Two static setters write a landing presenter and an event bus into a
 * FiveGInternetOwnershipDetailsFragment; each is a bare assignment, with no validation and no
 * ordering requirement.
 */
package com.fenlato.ui.business_internet;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class FiveGInternetOwnershipDetailsFragment_MembersInjector implements MembersInjector<FiveGInternetOwnershipDetailsFragment> {
  public static void injectPresenter(FiveGInternetOwnershipDetailsFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGInternetOwnershipDetailsFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
