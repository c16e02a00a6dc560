package com.fenlato.ui.digital_prospect;

import av.a_2;

import presenter.ActionPresenter;

import ww.c_2;

/**
 * Both setters write fields directly, so eventBus and presenter must stay non-private.
 */
public final class DPOtpVerifyScreenFragment_MembersInjector implements a_2<DPOtpVerifyScreenFragment> {
  public static void injectEventBus(DPOtpVerifyScreenFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPOtpVerifyScreenFragment instance, ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
