/*
 * Static setters that assign the event bus and the action dispatcher into
 * ManageGroupLandingFragment's @Inject fields, one method per field, for member injection to call.
 */
package com.fenlato.mvb_redesign.ui.dradenix.managegroup;

import eventbus.EventBus;
import injection.MembersInjector;
import app.selravan.DradeNixActionDispatcher;

public final class ManageGroupLandingFragmentInjector implements MembersInjector<ManageGroupLandingFragment> {
  public static void injectEventBus(ManageGroupLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(ManageGroupLandingFragment instance,
      DradeNixActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
