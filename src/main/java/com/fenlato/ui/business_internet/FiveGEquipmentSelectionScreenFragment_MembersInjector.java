/*
 * Two static setters hand a landing presenter and an event bus to a
 * FiveGEquipmentSelectionScreenFragment by plain field assignment, so a null argument is stored as
 * given.
 */
package com.fenlato.ui.business_internet;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class FiveGEquipmentSelectionScreenFragment_MembersInjector implements MembersInjector<FiveGEquipmentSelectionScreenFragment> {
  public static void injectPresenter(FiveGEquipmentSelectionScreenFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGEquipmentSelectionScreenFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
