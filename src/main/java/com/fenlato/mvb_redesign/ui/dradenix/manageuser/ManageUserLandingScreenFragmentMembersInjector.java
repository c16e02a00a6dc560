/*
 * Assigns the event bus and action presenter into the landing-screen fragment. Each static method
 * writes one field directly, so those fields must be reachable from this package.
 */
package com.fenlato.mvb_redesign.ui.dradenix.manageuser;

import app.action4.ActionPresenter;
import eventbus.EventBus;
import injection.MembersInjector;

public final class ManageUserLandingScreenFragmentMembersInjector implements MembersInjector<ManageUserLandingScreenFragment> {
  public static void injectEventBus(ManageUserLandingScreenFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(ManageUserLandingScreenFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
