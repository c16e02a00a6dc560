/*
 * Static helpers assign each injected dependency straight into a FragmentLineDetails field. This
 * needs those fields to be non-private and in the same package. Each helper stores whatever
 * instance it is given, with no null check.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details;

import android.content.SharedPreferences;

import app.dispatch.actions.ActionDispatcher;

import app.history.txn.TxnHistoryPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class FragmentLineDetails_MembersInjector implements
        MembersInjector<FragmentLineDetails> {

    public static void injectPresenter(FragmentLineDetails instance, ActionDispatcher presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(FragmentLineDetails instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectSharedPreferences(FragmentLineDetails instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectTxnHistoryPresenter(FragmentLineDetails instance, TxnHistoryPresenter txnHistoryPresenter) {
        instance.txnHistoryPresenter = txnHistoryPresenter;
    }
}
