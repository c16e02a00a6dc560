/*
 * Assigns the fragment's package-private eventBus and presenter fields; each static method sets
 * exactly one field on the given fragment.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm;

import injection.MembersInjector;

import eventbus.EventBus;

import app.orders.presenter.OrdersPresenter;

public final class UpgradeOrderDetailSummaryScreenFragment_MembersInjector implements MembersInjector<UpgradeOrderDetailSummaryScreenFragment> {
    public static void injectEventBus(UpgradeOrderDetailSummaryScreenFragment upgradeOrderDetailSummaryScreenFragment, EventBus eventBus) {
        upgradeOrderDetailSummaryScreenFragment.eventBus = eventBus;
    }

    public static void injectPresenter(UpgradeOrderDetailSummaryScreenFragment upgradeOrderDetailSummaryScreenFragment, OrdersPresenter ordersPresenter) {
        upgradeOrderDetailSummaryScreenFragment.presenter = ordersPresenter;
    }
}
