/*
 * Stores each dependency into the matching field of a CCCResponseScreenFragment. Each static
 * method writes its argument straight into the given instance's field, so those fields must be
 * reachable from this package. No method checks for null, and any order of calls gives the same
 * result.
 */
package com.fenlato.ui.transactions.change_cost_center;

import android.content.SharedPreferences;

import injection.MembersInjector;

import eventbus.EventBus;

import app.dispatch.actions.ActionDispatcher;
import app.transactions.routing.TransactionResultPresenter;

public final class CCCResponseScreenFragment_MembersInjector implements MembersInjector<CCCResponseScreenFragment> {

    public static void injectEventBus(CCCResponseScreenFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectTransactionsPresenter(
            CCCResponseScreenFragment instance, TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }

    public static void injectSharedPreferences(CCCResponseScreenFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    /**
     * The accountsPresenter field is typed as ActionDispatcher, and the argument is stored as
     * given.
     */
    public static void injectAccountsPresenter(CCCResponseScreenFragment instance, ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }
}
