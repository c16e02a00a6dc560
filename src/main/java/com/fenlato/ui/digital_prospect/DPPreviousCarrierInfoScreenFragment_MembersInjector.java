package com.fenlato.ui.digital_prospect;

import av.a_2;

import presenter.ActionPresenter;

import ww.c_2;

/**
 * Sets eventBus and presenter by direct assignment, so these fields need package or wider access.
 */
public final class DPPreviousCarrierInfoScreenFragment_MembersInjector implements a_2<DPPreviousCarrierInfoScreenFragment> {
  public static void injectEventBus(DPPreviousCarrierInfoScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPPreviousCarrierInfoScreenFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
