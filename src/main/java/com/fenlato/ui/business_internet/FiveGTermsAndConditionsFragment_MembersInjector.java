/*
 * Two static setters put a landing presenter and an event bus into a
 * FiveGTermsAndConditionsFragment; they are independent assignments with no return value.
 */
package com.fenlato.ui.business_internet;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class FiveGTermsAndConditionsFragment_MembersInjector implements MembersInjector<FiveGTermsAndConditionsFragment> {
  public static void injectPresenter(FiveGTermsAndConditionsFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGTermsAndConditionsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
