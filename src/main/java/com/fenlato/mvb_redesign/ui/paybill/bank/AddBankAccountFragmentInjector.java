/*
 * Sets the event bus and the payment ActionDispatcher on a PayBillAddBankAccountFragment by plain
 * field assignment, one static method per field.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import app.action.ActionDispatcher;

public final class AddBankAccountFragmentInjector implements injection.MembersInjector<PayBillAddBankAccountFragment> {

    /**
     * Writes the field directly, so the fragment's eventBus field must be reachable from this
     * package.
     */
    public static void injectEventBus(PayBillAddBankAccountFragment instance, eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPaymentApi(PayBillAddBankAccountFragment instance, ActionDispatcher paymentApi) {
        instance.paymentApi = paymentApi;
    }
}
