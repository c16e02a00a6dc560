package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

import injection.MembersInjector;

/**
 * Assigns the fragment's ActionDispatcher and EventBus. The fragment uses them for all submissions
 * and for event registration in onStart and onStop, so both must be set before those run.
 */
public final class CPCAllowanceScreenFragment_MembersInjector implements MembersInjector<CPCAllowanceScreenFragment> {
    public static void injectAccountsPresenter(CPCAllowanceScreenFragment instance, ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }

    public static void injectEventBus(CPCAllowanceScreenFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
