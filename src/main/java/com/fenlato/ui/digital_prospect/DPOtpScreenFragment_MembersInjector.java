/*
 * Static helpers set an OTP screen fragment's event bus and presenter fields. Each call just
 * assigns its argument, and calling order does not matter.
 */
package com.fenlato.ui.digital_prospect;

import injection.MembersInjector;

import presenter.ActionPresenter;

import eventbus.EventBus;

public final class DPOtpScreenFragment_MembersInjector implements MembersInjector<DPOtpScreenFragment> {
  public static void injectEventBus(DPOtpScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPOtpScreenFragment instance, ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
