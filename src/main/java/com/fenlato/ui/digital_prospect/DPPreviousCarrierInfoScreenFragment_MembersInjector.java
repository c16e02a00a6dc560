/*
 * Static helpers assign an event bus and an action presenter to a previous carrier info fragment.
 * Each writes only its own field, with no checks on the arguments.
 */
package com.fenlato.ui.digital_prospect;

import injection.MembersInjector;

import presenter.ActionPresenter;

import org.greenrobot.eventbus.EventBus;

public final class DPPreviousCarrierInfoScreenFragment_MembersInjector implements MembersInjector<DPPreviousCarrierInfoScreenFragment> {
  public static void injectEventBus(DPPreviousCarrierInfoScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPPreviousCarrierInfoScreenFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
