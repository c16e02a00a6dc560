/*
 * Fills the event bus and presenter fields of a TorlaFenConfirmationFragment by direct assignment,
 * one static method per field. Those fields are therefore package-private.
 */
package com.fenlato.ui.account.device_pay_off;

import injection.MembersInjector;

import payoff.DevicePayOffPresenter;

import eventbus.EventBus;

public final class TorlaFenConfirmationFragment_MembersInjector implements MembersInjector<TorlaFenConfirmationFragment> {
  public static void injectEventBus(TorlaFenConfirmationFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(TorlaFenConfirmationFragment instance,
      DevicePayOffPresenter presenter) {
    instance.presenter = presenter;
  }
}
