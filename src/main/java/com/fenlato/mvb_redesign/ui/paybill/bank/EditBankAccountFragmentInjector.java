/*
 * Sets the greenrobot EventBus and an ActionDispatcher, stored as presenter, on a
 * PayBillEditBankAccountFragment by direct field assignment.
 */
package com.fenlato.mvb_redesign.ui.paybill.bank;

import app.action.ActionDispatcher;

public final class EditBankAccountFragmentInjector implements injection.MembersInjector<PayBillEditBankAccountFragment> {

    public static void injectEventBus(PayBillEditBankAccountFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(PayBillEditBankAccountFragment instance, ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
