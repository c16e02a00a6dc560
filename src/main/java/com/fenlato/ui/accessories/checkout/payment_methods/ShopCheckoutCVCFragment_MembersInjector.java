/*
 * Assigns the event bus and the presenter on the CVC fragment. Each static method sets one
 * package-visible field directly, with no null check and no required order between the two.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopCheckoutCVCFragment_MembersInjector implements MembersInjector<ShopCheckoutCVCFragment> {
    public static void injectEventBus(ShopCheckoutCVCFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ShopCheckoutCVCFragment instance, CommerceActionPresenter presenter) {
        instance.presenter = presenter;
    }
}
