/*
 * Static setters that write the two injected dependencies straight into the fragment's
 * package-visible fields. They are called with the component's instances when injectForDI runs.
 */
package com.fenlato.ui.transactions.change_cost_center;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class CCCManagerApprovalFragment_MembersInjector implements MembersInjector<CCCManagerApprovalFragment> {

    public static void injectEventBus(CCCManagerApprovalFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectTransactionsPresenter(
            CCCManagerApprovalFragment instance, TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }
}
