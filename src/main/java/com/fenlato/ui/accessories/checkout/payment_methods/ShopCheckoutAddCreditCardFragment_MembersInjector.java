/*
 * Assigns the event bus and the presenter on the credit-card fragment by direct field writes. Each
 * static method sets one field and does no null check.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class ShopCheckoutAddCreditCardFragment_MembersInjector implements MembersInjector<ShopCheckoutAddCreditCardFragment> {
    public static void injectEventBus(ShopCheckoutAddCreditCardFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ShopCheckoutAddCreditCardFragment instance, CommerceActionPresenter presenter) {
        instance.presenter = presenter;
    }
}
