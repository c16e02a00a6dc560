/*
 * Puts an EventBus and a CompassAntennaPresenter into a CompassStrongSignalScreenFragment's
 * fields; each static method writes one field directly, replacing any earlier value, and the class
 * keeps no state.
 */
package com.fenlato.ui.compass;

import eventbus.EventBus;

import presenter.CompassAntennaPresenter;

import injection.MembersInjector;

public final class CompassStrongSignalScreenFragment_MembersInjector implements MembersInjector<CompassStrongSignalScreenFragment> {

  public CompassStrongSignalScreenFragment_MembersInjector() {
  }

  public static void injectEventBus(CompassStrongSignalScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(CompassStrongSignalScreenFragment instance,
          CompassAntennaPresenter presenter) {
    instance.presenter = presenter;
  }
}
