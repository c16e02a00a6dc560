/*
 * Static setters that write the injected event bus, presenter and shared preferences straight into
 * the fragment's package-visible fields, one field per method, with no checks on the values
 * passed.
 */
package com.fenlato.ui.orders_redesign;

import android.content.SharedPreferences;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.orders.presenter.OrdersPresenter;

public final class OrdersListFragment_MembersInjector  implements MembersInjector<OrdersListFragment> {

    public static void injectOrdersPresenter(OrdersListFragment instance, OrdersPresenter ordersPresenter) {
        instance.ordersPresenter = ordersPresenter;
    }

    public static void injectEventBus(OrdersListFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectSharedPreferences(OrdersListFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

}
