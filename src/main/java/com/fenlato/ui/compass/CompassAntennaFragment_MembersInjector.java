/*
 * Assigns a CompassAntennaPresenter into a CompassAntennaFragment's presenter field through a
 * static method, and the class itself holds no state.
 */
package com.fenlato.ui.compass;

import presenter.CompassAntennaPresenter;

import injection.MembersInjector;

public final class CompassAntennaFragment_MembersInjector implements MembersInjector<CompassAntennaFragment> {

  public CompassAntennaFragment_MembersInjector() {
  }

  public static void injectPresenter(CompassAntennaFragment instance,
      CompassAntennaPresenter presenter) {
    instance.presenter = presenter;
  }
}
