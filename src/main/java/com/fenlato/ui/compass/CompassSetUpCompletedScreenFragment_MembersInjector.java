/*
 * Fills the eventBus and presenter fields of a CompassSetUpCompletedScreenFragment; the two static
 * setters are independent, keep no state, and overwrite whatever value each field held before.
 */
package com.fenlato.ui.compass;

import eventbus.EventBus;

import presenter.CompassAntennaPresenter;

import injection.MembersInjector;

public final class CompassSetUpCompletedScreenFragment_MembersInjector implements MembersInjector<CompassSetUpCompletedScreenFragment> {

  public CompassSetUpCompletedScreenFragment_MembersInjector() {
  }

  public static void injectEventBus(CompassSetUpCompletedScreenFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(CompassSetUpCompletedScreenFragment instance,
          CompassAntennaPresenter presenter) {
    instance.presenter = presenter;
  }
}
