package com.fenlato.ui.digital_prospect;

import av.a_2;

import presenter.ActionPresenter;

import ww.c_2;

/**
 * Assigns the fragment's fields directly, so eventBus and presenter must stay non-private.
 */
public final class DPBillingAddressFragment_MembersInjector implements a_2<DPBillingAddressFragment> {
  public static void injectEventBus(DPBillingAddressFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPBillingAddressFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
