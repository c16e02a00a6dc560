/*
 * Static setters that write the eventBus, sharedPreferences and txnHistoryPresenter fields of a
 * FragmentTxnHistory instance directly. The fields must be visible in this package. Here the event
 * bus parameter is typed eventbus.EventBus, while FragmentTxnHistoryDetails uses AppEventBus.
 */
package com.fenlato.ui.history.txnhistory_redesign;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.history.txn.TxnHistoryPresenter;

import eventbus.AppEventBus;

public final class FragmentTxnHistory_MembersInjector implements MembersInjector<FragmentTxnHistory> {
	public static void injectEventBus(FragmentTxnHistory instance, eventbus.EventBus eventBus) {
		instance.eventBus = eventBus;
	}

	public static void injectSharedPreferences(FragmentTxnHistory instance, SharedPreferences sharedPreferences) {
		instance.sharedPreferences = sharedPreferences;
	}

	public static void injectTxnHistoryPresenter(FragmentTxnHistory instance, TxnHistoryPresenter txnHistoryPresenter) {
		instance.txnHistoryPresenter = txnHistoryPresenter;
	}
}
