/*
 * Assigns a LandingPresenter and an EventBus to an OblaVikScreenFragment's fields through two
 * static setters, each storing its argument without checks.
 */
package com.fenlato.ui.esim;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class OblaVikScreenFragment_MembersInjector
    implements MembersInjector<OblaVikScreenFragment> {
  public static void injectPresenter(
      OblaVikScreenFragment instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(OblaVikScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
