/*
 * Static helpers assign an event bus and an action presenter to a confirmation screen fragment.
 * Each call only stores its argument in the matching field on the given instance.
 */
package com.fenlato.ui.digital_prospect;

import injection.MembersInjector;

import presenter.ActionPresenter;

import org.greenrobot.eventbus.EventBus;

public final class DPConfirmationScreenFragment_MembersInjector implements MembersInjector<DPConfirmationScreenFragment> {
  public static void injectEventBus(DPConfirmationScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPConfirmationScreenFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
