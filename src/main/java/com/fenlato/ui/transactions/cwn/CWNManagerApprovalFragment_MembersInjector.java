/*
 * Static setters through which the dependency injector assigns the EventBus and
 * TransactionResultPresenter to CWNManagerApprovalFragment's @Inject fields, which must stay
 * non-private for these assignments to compile.
 */
package com.fenlato.ui.transactions.cwn;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class CWNManagerApprovalFragment_MembersInjector implements MembersInjector<CWNManagerApprovalFragment> {
    public static void injectEventBus(CWNManagerApprovalFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectTransactionsPresenter(CWNManagerApprovalFragment instance,
                                                   TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }
}
