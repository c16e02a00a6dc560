/*
 * Writes an EventBus and a CompassAntennaPresenter straight into a CompassFragment's fields; each
 * static method sets one field and keeps no state of its own.
 */
package com.fenlato.ui.compass;

import eventbus.EventBus;

import presenter.CompassAntennaPresenter;

import injection.MembersInjector;

public final class CompassFragment_MembersInjector implements MembersInjector<CompassFragment> {

  public CompassFragment_MembersInjector() {
  }

  public static void injectEventBus(CompassFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(CompassFragment instance,
      CompassAntennaPresenter presenter) {
    instance.presenter = presenter;
  }
}
