/*
 * Lets the injector set the event bus and the trade-in presenter on a
 * TradeInDeviceDetailsScreenFragment. Each static method assigns one field directly, so the
 * fragment must not replace these fields itself.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import app.store2.TradeInPresenter;

public final class TradeInDeviceDetailsScreenFragment_MembersInjector
    implements injection.MembersInjector<TradeInDeviceDetailsScreenFragment> {
  public static void injectEventBus(
      TradeInDeviceDetailsScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataManager(
      TradeInDeviceDetailsScreenFragment instance, TradeInPresenter presenter) {
    instance.presenter = presenter;
  }
}
