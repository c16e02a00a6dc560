/*
 * Lets the injector set the event bus and the trade-in presenter on a
 * TradeInBrandSelectScreenFragment. Each static method writes one field, and the presenter goes
 * into the field named tradeInService.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import app.store2.TradeInPresenter;

public final class TradeInBrandSelectScreenFragment_MembersInjector
    implements injection.MembersInjector<TradeInBrandSelectScreenFragment> {
  public static void injectEventBus(
      TradeInBrandSelectScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataManager(
      TradeInBrandSelectScreenFragment instance, TradeInPresenter tradeInService) {
    instance.tradeInService = tradeInService;
  }
}
