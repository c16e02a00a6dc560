/*
 * Assigns the fragment's two injected fields, accountsPresenter and eventBus, directly, one field
 * per static method. These assignments compile only while those fields stay non-private in this
 * shared package.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class CPCReviewScreenFragment_MembersInjector implements MembersInjector<CPCReviewScreenFragment> {

    public static void injectAccountsPresenter(CPCReviewScreenFragment fragment, ActionDispatcher accountsPresenter) {
        fragment.accountsPresenter = accountsPresenter;
    }

    public static void injectEventBus(CPCReviewScreenFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }
}
