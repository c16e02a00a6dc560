/*
 * Gives the response screen fragment its four dependencies by writing them straight into its
 * package-private fields, with one static method per field.
 */
package com.fenlato.ui.transactions.cwn;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;
import app.transactions.routing.TransactionResultPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Purpose: injects members.
 *
 */

public final class CWNResponseScreenFragment_MembersInjector implements MembersInjector<CWNResponseScreenFragment> {
    /**
     * These are plain assignments, so calling one again replaces the earlier value, and nothing
     * here checks for null.
     */
    public static void injectAccountsPresenter(CWNResponseScreenFragment instance, ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }

    public static void injectTransactionsPresenter(CWNResponseScreenFragment instance, TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }

    public static void injectEventBus(CWNResponseScreenFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectSharedPreferences(CWNResponseScreenFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
