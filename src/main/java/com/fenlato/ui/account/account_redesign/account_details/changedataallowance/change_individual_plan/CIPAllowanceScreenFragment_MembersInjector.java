/*
 * Gives the fragment its ActionDispatcher and EventBus by assigning its package-private fields
 * directly, one static method per field, so injection needs no setters on the fragment.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class CIPAllowanceScreenFragment_MembersInjector implements MembersInjector<CIPAllowanceScreenFragment> {
    public static void injectAccountsPresenter(CIPAllowanceScreenFragment accountScreenFragment, ActionDispatcher accountsPresenter) {
        accountScreenFragment.accountsPresenter = accountsPresenter;
    }

    public static void injectEventBus(CIPAllowanceScreenFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }
}
