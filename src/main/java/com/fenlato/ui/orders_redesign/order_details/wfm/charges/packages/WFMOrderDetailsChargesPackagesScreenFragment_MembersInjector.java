/*
 * Supplies the packages fragment's two injected dependencies, the event bus and the orders
 * presenter. Each static method writes the package-visible field directly on the given instance.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages;

import app.orders.presenter.OrdersPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class WFMOrderDetailsChargesPackagesScreenFragment_MembersInjector
        implements MembersInjector<WFMOrderDetailsChargesPackagesScreenFragment> {

    public static void injectEventBus(
            WFMOrderDetailsChargesPackagesScreenFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectOrdersPresenter(WFMOrderDetailsChargesPackagesScreenFragment instance, OrdersPresenter ordersPresenter) {
        instance.ordersPresenter = ordersPresenter;
    }
}
