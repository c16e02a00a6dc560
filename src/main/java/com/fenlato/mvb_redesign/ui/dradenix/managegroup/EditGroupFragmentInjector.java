/*
 * Static member-injection setters for EditGroupFragment; the dispatcher passed to injectPresenter
 * is stored in the fragment's groupManager field, not in a field named presenter.
 */
package com.fenlato.mvb_redesign.ui.dradenix.managegroup;

import eventbus.EventBus;
import injection.MembersInjector;
import app.selravan.DradeNixActionDispatcher;

public final class EditGroupFragmentInjector implements MembersInjector<EditGroupFragment> {
  public static void injectEventBus(EditGroupFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(EditGroupFragment instance, DradeNixActionDispatcher presenter) {
    instance.groupManager = presenter;
  }
}
