/*
 * Static setters that write an EventBus and a DradeNixActionDispatcher straight into a
 * CreateGroupFragment's fields, one method per field, for member injection to call.
 */
package com.fenlato.mvb_redesign.ui.dradenix.managegroup;

import eventbus.EventBus;
import injection.MembersInjector;
import app.selravan.DradeNixActionDispatcher;

public final class CreateGroupFragmentInjector implements MembersInjector<CreateGroupFragment> {
  public static void injectEventBus(CreateGroupFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(CreateGroupFragment instance,
      DradeNixActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
