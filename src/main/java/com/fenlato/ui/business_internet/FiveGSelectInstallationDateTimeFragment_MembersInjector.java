/*
 * Two static setters give a FiveGSelectInstallationDateTimeFragment its landing presenter and
 * event bus through direct field writes, passing null through unchanged.
 */
package com.fenlato.ui.business_internet;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class FiveGSelectInstallationDateTimeFragment_MembersInjector implements MembersInjector<FiveGSelectInstallationDateTimeFragment> {
  public static void injectPresenter(FiveGSelectInstallationDateTimeFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGSelectInstallationDateTimeFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
