package com.fenlato.ui.accessories.checkout.delivery_address;

import org.greenrobot.eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

/**
 * Sets the delivery method screen's own members; the fragment fields stay package-visible for it.
 */
public final class ShopCheckoutDeliveryMethodFragment_MembersInjector {

    private ShopCheckoutDeliveryMethodFragment_MembersInjector() {
    }

    public static void injectEventBus(ShopCheckoutDeliveryMethodFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ShopCheckoutDeliveryMethodFragment instance, CommerceActionPresenter presenter) {
        instance.presenter = presenter;
    }
}
