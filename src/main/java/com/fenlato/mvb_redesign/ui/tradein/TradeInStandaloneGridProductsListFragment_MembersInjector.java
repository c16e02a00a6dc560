/*
 * Lets the injector set the event bus and the ActionDispatcher that the products list fragment
 * uses to send its first-page and next-page requests.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import app.dispatch.actions.ActionDispatcher;

public final class TradeInStandaloneGridProductsListFragment_MembersInjector
    implements injection.MembersInjector<TradeInStandaloneGridProductsListFragment> {
  public static void injectEventBus(
      TradeInStandaloneGridProductsListFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataManager(
      TradeInStandaloneGridProductsListFragment instance, ActionDispatcher dataManager) {
    instance.dataManager = dataManager;
  }
}
