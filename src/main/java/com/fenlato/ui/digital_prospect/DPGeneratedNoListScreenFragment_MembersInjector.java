/*
 * Static helpers assign an event bus and an action presenter to a fragment's fields for the
 * generated number list screen. The presenter type here comes from the action package.
 */
package com.fenlato.ui.digital_prospect;

import injection.MembersInjector;

import action.ActionPresenter;

import org.greenrobot.eventbus.EventBus;

public final class DPGeneratedNoListScreenFragment_MembersInjector implements MembersInjector<DPGeneratedNoListScreenFragment> {
  public static void injectEventBus(DPGeneratedNoListScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPGeneratedNoListScreenFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
