/*
 * Assigns ARFResponseScreenFragment's four injected fields directly, with one static method per
 * field, which requires those fields to stay package-visible.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import android.content.SharedPreferences;

import app.presenter.arf.CyraLinPresenter;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class ARFResponseScreenFragment_MembersInjector implements MembersInjector<ARFResponseScreenFragment> {
    public static void injectEventBus(ARFResponseScreenFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    /**
     * The CyraLinPresenter goes into the field named transactionsPresenter.
     */
    public static void injectTransactionsPresenter(ARFResponseScreenFragment fragment, CyraLinPresenter cyraLinPresenter) {
        fragment.transactionsPresenter = cyraLinPresenter;
    }

    /**
     * The ActionDispatcher lands in accountsPresenter, the field through which buttonClick submits
     * the primary button.
     */
    public static void injectAccountsPresenter(ARFResponseScreenFragment fragment, ActionDispatcher accountsPresenter) {
        fragment.accountsPresenter = accountsPresenter;
    }

    /**
     * These are the preferences that initialiseView passes to showAppRatingDialog when the
     * new-rating flag is not "Y".
     */
    public static void injectSharedPreferences(ARFResponseScreenFragment fragment, SharedPreferences sharedPreferences) {
        fragment.sharedPreferences = sharedPreferences;
    }
}
