package com.fenlato.ui.digital_prospect;

import injection.MembersInjector;

import presenter.ActionPresenter;

import ww.c_2;

/**
 * Both setters assign fields directly, so eventBus and presenter must not be private.
 */
public final class DPDeliveryMethodScreenFragment_MembersInjector implements MembersInjector<DPDeliveryMethodScreenFragment> {
  public static void injectEventBus(DPDeliveryMethodScreenFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPDeliveryMethodScreenFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
