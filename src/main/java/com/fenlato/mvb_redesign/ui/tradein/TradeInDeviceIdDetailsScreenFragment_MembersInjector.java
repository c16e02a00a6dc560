/*
 * Lets the injector set the event bus and the trade-in presenter on a
 * TradeInDeviceIdDetailsScreenFragment. Each static method writes one of the two fields, and
 * neither method checks its argument.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import app.store2.TradeInPresenter;

public final class TradeInDeviceIdDetailsScreenFragment_MembersInjector
    implements injection.MembersInjector<TradeInDeviceIdDetailsScreenFragment> {
  public static void injectEventBus(
      TradeInDeviceIdDetailsScreenFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataManager(
      TradeInDeviceIdDetailsScreenFragment instance, TradeInPresenter presenter) {
    instance.presenter = presenter;
  }
}
