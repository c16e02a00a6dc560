/*
 * Sets the landing fragment's two injected fields by direct assignment, so eventBus and
 * transactionsPresenter must remain package-private in this package.
 */
package com.fenlato.ui.transactions.change_cost_center;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class CCCLandingFragment_MembersInjector implements MembersInjector<CCCLandingFragment> {

    public static void injectEventBus(CCCLandingFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * There is no null check; the instance passed in replaces the current field.
     */
    public static void injectTransactionsPresenter(
            CCCLandingFragment instance, TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }
}
