/*
 * Two static setters store the pay-off landing fragment's event bus and presenter directly in its
 * fields; nothing is checked, so a null argument is kept as null.
 */
package com.fenlato.ui.account.device_pay_off;

import injection.MembersInjector;

import payoff.DevicePayOffPresenter;

import eventbus.EventBus;

/**
 * Sets the pay-off landingscreen screen's event bus and presenter.
 */
public final class TorlaFenLandingScreenFragment_MembersInjector implements MembersInjector<TorlaFenLandingScreenFragment> {
  public static void injectEventBus(TorlaFenLandingScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(TorlaFenLandingScreenFragment instance,
      DevicePayOffPresenter presenter) {
    instance.presenter = presenter;
  }
}
