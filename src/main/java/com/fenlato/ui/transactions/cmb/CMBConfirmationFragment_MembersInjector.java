/*
 * Injects dependencies into CMBConfirmationFragment by writing its package-visible eventBus and
 * transactionsPresenter fields directly. Each static method sets exactly one field.
 */
package com.fenlato.ui.transactions.cmb;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class CMBConfirmationFragment_MembersInjector implements MembersInjector<CMBConfirmationFragment> {
        public static void injectEventBus(CMBConfirmationFragment instance, EventBus eventBus) {
            instance.eventBus = eventBus;
        }

        public static void injectTransactionsPresenter(CMBConfirmationFragment instance, TransactionResultPresenter transactionsPresenter) {
            instance.transactionsPresenter = transactionsPresenter;
        }

}
