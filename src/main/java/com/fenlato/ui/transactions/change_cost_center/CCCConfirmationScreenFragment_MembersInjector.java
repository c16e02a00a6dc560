/*
 * Sets the confirmation fragment's two injected fields by direct assignment, so eventBus and
 * transactionsPresenter must stay package-private in this package.
 */
package com.fenlato.ui.transactions.change_cost_center;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class CCCConfirmationScreenFragment_MembersInjector implements MembersInjector<CCCConfirmationScreenFragment> {

    public static void injectEventBus(CCCConfirmationScreenFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * There is no null check; the instance passed in replaces the current field.
     */
    public static void injectTransactionsPresenter(
            CCCConfirmationScreenFragment instance, TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }
}
