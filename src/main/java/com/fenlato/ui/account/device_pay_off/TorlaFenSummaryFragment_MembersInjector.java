/*
 * Static setters that place the summary fragment's event bus and presenter into its fields; each
 * call overwrites the field, and a null argument is stored unchanged.
 */
package com.fenlato.ui.account.device_pay_off;

import injection.MembersInjector;

import payoff.DevicePayOffPresenter;

import eventbus.EventBus;

/**
 * Sets the pay-off summary screen's event bus and presenter.
 */
public final class TorlaFenSummaryFragment_MembersInjector implements MembersInjector<TorlaFenSummaryFragment> {
  public static void injectEventBus(TorlaFenSummaryFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(TorlaFenSummaryFragment instance,
      DevicePayOffPresenter presenter) {
    instance.presenter = presenter;
  }
}
