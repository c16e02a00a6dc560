/*
 * Writes an OrdersPresenter and an EventBus into the tab's package-private fields, with one static
 * method for each. Both must be set before onStart, where eventBus is first used, and before
 * onResume sends the request through ordersPresenter.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab;

import app.orders.presenter.OrdersPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class WFMOrderDetailsPackageLinesTab_MembersInjector
    implements MembersInjector<WFMOrderDetailsPackageLinesTab> {
  public static void injectOrdersPresenter(
      WFMOrderDetailsPackageLinesTab instance, OrdersPresenter ordersPresenter) {
    instance.ordersPresenter = ordersPresenter;
  }

  public static void injectEventBus(WFMOrderDetailsPackageLinesTab instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
