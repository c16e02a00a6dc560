/*
 * Static setters assign the presenter and the event bus into CMBManagerApprovalFragment's
 * package-private fields; both must run before onStart and buttonClick use them.
 */
package com.fenlato.ui.transactions.cmb;

import injection.MembersInjector;

import app.transactions.routing.TransactionResultPresenter;

import org.greenrobot.eventbus.EventBus;

public final class CMBManagerApprovalFragment_MembersInjector implements MembersInjector<CMBManagerApprovalFragment> {
    public static void injectTransactionsPresenter(CMBManagerApprovalFragment instance, TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }

    public static void injectEventBus(CMBManagerApprovalFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
