/*
 * Gives a CompassStepsVideoFragment its EventBus and CompassAntennaPresenter by plain field
 * assignment in two static methods, which share nothing and can run in any order.
 */
package com.fenlato.ui.compass;

import eventbus.EventBus;

import presenter.CompassAntennaPresenter;

import injection.MembersInjector;

public final class CompassStepsVideoFragment_MembersInjector implements MembersInjector<CompassStepsVideoFragment> {

  public CompassStepsVideoFragment_MembersInjector() {
  }

  public static void injectEventBus(CompassStepsVideoFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(CompassStepsVideoFragment instance,
      CompassAntennaPresenter presenter) {
    instance.presenter = presenter;
  }
}
