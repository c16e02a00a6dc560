/*
 * Sets the greenrobot EventBus and the payment ActionDispatcher on a
 * PayBillPaymentByBankOrCardFragment by direct field assignment.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import app.action.ActionDispatcher;

public final class PaymentByBankOrCardFragmentInjector implements injection.MembersInjector<PayBillPaymentByBankOrCardFragment> {

    public static void injectEventBus(PayBillPaymentByBankOrCardFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPaymentApi(PayBillPaymentByBankOrCardFragment instance, ActionDispatcher paymentApi) {
        instance.paymentApi = paymentApi;
    }
}
