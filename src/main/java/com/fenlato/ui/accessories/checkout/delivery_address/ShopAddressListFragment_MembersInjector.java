package com.fenlato.ui.accessories.checkout.delivery_address;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.ShopPresenter;

/**
 * Assigns the fragment's package-visible eventBus and presenter fields directly, so neither may
 * become private.
 */
public final class ShopAddressListFragment_MembersInjector implements MembersInjector<ShopAddressListFragment> {
    public static void injectEventBus(ShopAddressListFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void injectPresenter(ShopAddressListFragment fragment, ShopPresenter presenter) {
        fragment.presenter = presenter;
    }
}
