/*
 * Sets the tab's injected event bus and orders presenter by writing its package-private fields
 * directly. Each setter must run before the fragment uses that field.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab;

import injection.MembersInjector;

import eventbus.EventBus;

import app.orders.presenter.OrdersPresenter;

public final class WFMOrderDetailsPackagePackageTab_MembersInjector
        implements MembersInjector<WFMOrderDetailsPackagePackageTab> {
    public static void injectEventBus(WFMOrderDetailsPackagePackageTab instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectOrdersPresenter(WFMOrderDetailsPackagePackageTab instance,
            OrdersPresenter ordersPresenter) {
        instance.ordersPresenter = ordersPresenter;
    }
}
