package com.fenlato.ui.transactions.suspend;

import injection.MembersInjector;

import ww.c_2;

import app.transactions.routing.TransactionResultPresenter;

/**
 * Sets the injected fields. Both must be set before onStart and buttonClick, which use them
 * without null checks.
 */
public final class SuspendLandingScreenFragment_MembersInjector implements
    MembersInjector<SuspendLandingScreenFragment> {

    public static void injectTransactionsPresenter(SuspendLandingScreenFragment instance,
            TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }

    public static void injectEventBus(SuspendLandingScreenFragment instance, c_2 eventBus) {
        instance.eventBus = eventBus;
    }
}
