/*
 * Two static setters assign a landing presenter and an event bus to a
 * FiveGPlanSelectionScreenFragment; neither reads the other's value, so call order is free.
 */
package com.fenlato.ui.business_internet;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class FiveGPlanSelectionScreenFragment_MembersInjector implements MembersInjector<FiveGPlanSelectionScreenFragment> {
  public static void injectPresenter(FiveGPlanSelectionScreenFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGPlanSelectionScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
