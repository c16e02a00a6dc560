/*
 * Sets the eventBus and presenter fields of a CompassCarousalScreenFragment through two
 * independent static methods that hold no state and may be called in either order.
 */
package com.fenlato.ui.compass;

import eventbus.EventBus;

import presenter.CompassAntennaPresenter;

import injection.MembersInjector;

public final class CompassCarousalScreenFragment_MembersInjector implements MembersInjector<CompassCarousalScreenFragment> {

  public CompassCarousalScreenFragment_MembersInjector() {
  }

  public static void injectEventBus(CompassCarousalScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(CompassCarousalScreenFragment instance,
          CompassAntennaPresenter presenter) {
    instance.presenter = presenter;
  }
}
