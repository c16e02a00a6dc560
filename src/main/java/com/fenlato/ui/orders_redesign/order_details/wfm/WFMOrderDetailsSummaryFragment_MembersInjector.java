package com.fenlato.ui.orders_redesign.order_details.wfm;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.orders.presenter.OrdersPresenter;

import eventbus.EventBus;

/**
 * {@link MembersInjector} that injects the {@link EventBus} and {@link OrdersPresenter}
 * into the member fields of {@link WFMOrderDetailsSummaryFragment}
 */
public final class WFMOrderDetailsSummaryFragment_MembersInjector implements MembersInjector<WFMOrderDetailsSummaryFragment> {

    private final Provider<OrdersPresenter> ordersPresenterProvider;

    private final Provider<EventBus> eventBusProvider;

    /**
     * Each provider is only stored here and is not called until injectMembers runs.
     */
    public WFMOrderDetailsSummaryFragment_MembersInjector(Provider<OrdersPresenter> ordersPresenterProvider,
            Provider<EventBus> eventBusProvider) {
        this.ordersPresenterProvider = ordersPresenterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(WFMOrderDetailsSummaryFragment instance) {
        // Both providers are called again on every injection. The presenter is assigned before the
        // event bus.
        injectOrdersPresenter(instance, ordersPresenterProvider.get());
        injectEventBus(instance, eventBusProvider.get());

    }

    /**
     * Method to provide misc member instance to the Fragment class for injecting event bus
     */
    public static void injectEventBus(WFMOrderDetailsSummaryFragment instance, EventBus eventBus) {
        // Writes the field directly, so the fragment's field must stay visible to this package.
        instance.eventBus = eventBus;
    }

    /**
     * Method to provide misc member instance to the Fragment class for injecting presenter instance
     */
    public static void injectOrdersPresenter(WFMOrderDetailsSummaryFragment instance, OrdersPresenter presenter) {
        // Sets ordersPresenter, the field the click handlers use to submit section page links.
        instance.ordersPresenter = presenter;

    }
}
