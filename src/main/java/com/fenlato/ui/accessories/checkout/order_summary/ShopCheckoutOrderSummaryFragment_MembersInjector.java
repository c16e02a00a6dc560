package com.fenlato.ui.accessories.checkout.order_summary;

import org.greenrobot.eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

/**
 * Sets the order summary screen's own members; the fragment fields stay package-visible for it.
 */
public final class ShopCheckoutOrderSummaryFragment_MembersInjector {

    private ShopCheckoutOrderSummaryFragment_MembersInjector() {
    }

    public static void injectEventBus(ShopCheckoutOrderSummaryFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ShopCheckoutOrderSummaryFragment instance, CommerceActionPresenter presenter) {
        instance.presenter = presenter;
    }
}
