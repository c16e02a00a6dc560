/*
 * Static setters through which the dependency injector assigns the EventBus and
 * TransactionResultPresenter to CWNConfirmationScreenFragment's @Inject fields, which must stay
 * non-private for these assignments to compile.
 */
package com.fenlato.ui.transactions.cwn;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class CWNConfirmationScreenFragment_MembersInjector implements MembersInjector<CWNConfirmationScreenFragment> {
    public static void injectEventBus(CWNConfirmationScreenFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectTransactionsPresenter(CWNConfirmationScreenFragment instance,
                                                   TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }
}
