package com.fenlato.ui.orders_redesign.order_details.wfm;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.orders.presenter.OrdersPresenter;

import eventbus.EventBus;

/**
 * {@link MembersInjector} that injects the {@link EventBus} and {@link OrdersPresenter}
 * into the member fields of {@link UpgradeTabLandingScreenFragment}
 */
public final class UpgradeTabLandingScreenFragment_MembersInjector implements MembersInjector<UpgradeTabLandingScreenFragment> {

    private final Provider<OrdersPresenter> presenterProvider;

    private final Provider<EventBus> eventBusProvider;

    /**
     * Each provider is only stored here and is not called until injectMembers runs.
     */
    public UpgradeTabLandingScreenFragment_MembersInjector(Provider<OrdersPresenter> presenterProvider,
            Provider<EventBus> eventBusProvider) {
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public void injectMembers(UpgradeTabLandingScreenFragment instance) {
        // Both providers are called again on every injection. The presenter is assigned before the
        // event bus.
        injectPresenter(instance, presenterProvider.get());
        injectEventBus(instance, eventBusProvider.get());

    }

    /**
     * Method to provide misc member instance to the Fragment class for injecting event bus
     */
    public static void injectEventBus(UpgradeTabLandingScreenFragment instance, EventBus eventBus) {
        // Writes the field directly, so the fragment's fields must stay visible to this package.
        instance.eventBus = eventBus;
    }

    /**
     * Method to provide misc member instance to the Fragment class for injecting presenter instance
     */
    public static void injectPresenter(UpgradeTabLandingScreenFragment instance, OrdersPresenter presenter) {
        instance.presenter = presenter;

    }
}
