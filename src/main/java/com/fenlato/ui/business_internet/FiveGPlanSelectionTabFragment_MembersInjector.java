/*
 * Two static setters copy a landing presenter and an event bus into a
 * FiveGPlanSelectionTabFragment's fields without any checks.
 */
package com.fenlato.ui.business_internet;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class FiveGPlanSelectionTabFragment_MembersInjector implements MembersInjector<FiveGPlanSelectionTabFragment> {
  public static void injectPresenter(FiveGPlanSelectionTabFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGPlanSelectionTabFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
