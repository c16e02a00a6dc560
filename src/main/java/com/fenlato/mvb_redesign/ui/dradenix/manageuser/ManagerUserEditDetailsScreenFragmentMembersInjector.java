package com.fenlato.mvb_redesign.ui.dradenix.manageuser;

import app.action4.ActionPresenter;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Assigns the fields directly, so eventBus and presenter in ManagerUserEditDetailsScreenFragment
 * cannot be private.
 */
public final class ManagerUserEditDetailsScreenFragmentMembersInjector implements MembersInjector<ManagerUserEditDetailsScreenFragment> {
  public static void injectEventBus(ManagerUserEditDetailsScreenFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(ManagerUserEditDetailsScreenFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
