/*
 * Sets the fragment's EventBus and OrdersPresenter by assigning its package-private fields
 * directly. Each method writes only its own field, so either can be called alone, and a later call
 * replaces the earlier value.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs;

import injection.MembersInjector;

import eventbus.EventBus;

import app.orders.presenter.OrdersPresenter;

public final class MCSOrderSummaryLandingFragment_MembersInjector implements MembersInjector<MCSOrderSummaryLandingFragment> {
    public static void injectEventBus(MCSOrderSummaryLandingFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectOrdersPresenter(MCSOrderSummaryLandingFragment instance, OrdersPresenter ordersPresenter) {
        instance.ordersPresenter = ordersPresenter;
    }
}
