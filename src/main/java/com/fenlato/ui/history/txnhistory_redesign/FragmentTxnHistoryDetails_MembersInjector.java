/*
 * Static setters that write the package-private eventBus and txnHistoryPresenter fields of
 * FragmentTxnHistoryDetails directly. eventBus has to be set before the fragment's onStart, which
 * registers on it.
 */
package com.fenlato.ui.history.txnhistory_redesign;

import injection.MembersInjector;

import app.history.txn.TxnHistoryPresenter;

import eventbus.AppEventBus;

public final class FragmentTxnHistoryDetails_MembersInjector implements MembersInjector<FragmentTxnHistoryDetails> {
	public static void injectEventBus(FragmentTxnHistoryDetails instance, AppEventBus eventBus) {
		instance.eventBus = eventBus;
	}

	public static void injectTxnHistoryPresenter(FragmentTxnHistoryDetails instance, TxnHistoryPresenter txnHistoryPresenter) {
		instance.txnHistoryPresenter = txnHistoryPresenter;
	}
}
