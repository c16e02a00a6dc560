/*
 * Sets the event bus and an ActionDispatcher, stored as paymentPresenter, on a
 * PayBillEditCardFragment by direct field assignment.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import app.action.ActionDispatcher;

public final class EditCardFragmentInjector implements injection.MembersInjector<PayBillEditCardFragment> {

    public static void injectEventBus(PayBillEditCardFragment instance, eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPaymentPresenter(PayBillEditCardFragment instance, ActionDispatcher paymentPresenter) {
        instance.paymentPresenter = paymentPresenter;
    }
}
