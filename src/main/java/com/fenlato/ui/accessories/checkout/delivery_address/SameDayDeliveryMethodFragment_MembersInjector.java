/*
 * Sets the accountsPresenter and eventBus fields of a SameDayDeliveryMethodFragment. Each static
 * method writes one field directly, so those fields must stay non-private.
 */
package com.fenlato.ui.accessories.checkout.delivery_address;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class SameDayDeliveryMethodFragment_MembersInjector implements MembersInjector<SameDayDeliveryMethodFragment> {
    public static void injectAccountsPresenter(SameDayDeliveryMethodFragment fragment, ActionDispatcher accountsPresenter) {
        fragment.accountsPresenter = accountsPresenter;
    }

    public static void injectEventBus(SameDayDeliveryMethodFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }
}
