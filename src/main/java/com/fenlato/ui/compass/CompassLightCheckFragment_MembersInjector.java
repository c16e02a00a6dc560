/*
 * Stores an ActionDispatcher in a CompassLightCheckFragment's presenter field by direct assignment
 * from one static method, with no state kept here.
 */
package com.fenlato.ui.compass;

import app.dispatch.actions.ActionDispatcher;

import injection.MembersInjector;

public final class CompassLightCheckFragment_MembersInjector implements MembersInjector<CompassLightCheckFragment> {

  public CompassLightCheckFragment_MembersInjector() {
  }

  public static void injectPresenter(CompassLightCheckFragment instance, ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
