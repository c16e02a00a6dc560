/*
 * Static helpers put an event bus and an action presenter into an OTP verify fragment's fields. A
 * repeated call simply overwrites the earlier value.
 */
package com.fenlato.ui.digital_prospect;

import injection.MembersInjector;

import presenter.ActionPresenter;

import org.greenrobot.eventbus.EventBus;

public final class DPOtpVerifyScreenFragment_MembersInjector implements MembersInjector<DPOtpVerifyScreenFragment> {
  public static void injectEventBus(DPOtpVerifyScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPOtpVerifyScreenFragment instance, ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
