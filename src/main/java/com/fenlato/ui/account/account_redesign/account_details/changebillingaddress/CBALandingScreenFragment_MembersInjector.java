/*
 * Assigns the event bus and action dispatcher to the fragment's package-private fields, which its
 * lifecycle, event and submit code all use.
 */
package com.fenlato.ui.account.account_redesign.account_details.changebillingaddress;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class CBALandingScreenFragment_MembersInjector implements MembersInjector<CBALandingScreenFragment> {
    public static void injectEventBus(CBALandingScreenFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAccountsPresenter(CBALandingScreenFragment instance, ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }
}
