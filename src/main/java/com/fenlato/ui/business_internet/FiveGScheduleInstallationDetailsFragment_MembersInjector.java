/*
 * Two static setters store a landing presenter and an event bus in a
 * FiveGScheduleInstallationDetailsFragment. Each call overwrites the field, so a later call
 * replaces the earlier value.
 */
package com.fenlato.ui.business_internet;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class FiveGScheduleInstallationDetailsFragment_MembersInjector implements MembersInjector<FiveGScheduleInstallationDetailsFragment> {
  public static void injectPresenter(FiveGScheduleInstallationDetailsFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGScheduleInstallationDetailsFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
