/*
 * Sets the event bus and an ActionDispatcher on a PayBillAddCardFragment by direct field
 * assignment.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import app.action.ActionDispatcher;

/**
 * Assigns the two injected fields of PayBillAddCardFragment; the dispatcher goes into its
 * presenter field.
 */
public final class AddCardFragmentInjector implements injection.MembersInjector<PayBillAddCardFragment> {

    public static void injectEventBus(PayBillAddCardFragment instance, eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(PayBillAddCardFragment instance, ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
