/*
 * Two static setters place a landing presenter and an event bus into the matching fields of a
 * FiveGBYORLandingScreenFragment, with no checks, so a null passes through unchanged.
 */
package com.fenlato.ui.business_internet;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class FiveGBYORLandingScreenFragment_MembersInjector implements MembersInjector<FiveGBYORLandingScreenFragment> {
  public static void injectPresenter(FiveGBYORLandingScreenFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGBYORLandingScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
