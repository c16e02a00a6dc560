/*
 * Static setters that store an EventBus and an OrdersPresenter into the charges fragment's
 * package-visible fields for dependency injection.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges;

import injection.MembersInjector;

import app.orders.presenter.OrdersPresenter;

import eventbus.EventBus;

public final class WFMOrderDetailsChargesFragment_MembersInjector implements MembersInjector<WFMOrderDetailsChargesFragment> {
    /**
     * Requires the fragment's field to stay non-private and in this package.
     */
    public static void injectEventBus(WFMOrderDetailsChargesFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void injectOrdersPresenter(WFMOrderDetailsChargesFragment fragment, OrdersPresenter ordersPresenter) {
        fragment.ordersPresenter = ordersPresenter;
    }
}
