/*
 * Static setters that fill an NsePlanAllowanceScreenFragment's event bus, LandingPresenter and
 * ActionDispatcher fields. Each overwrites its field with the argument, and the calls are
 * order-independent.
 */
package com.fenlato.ui.accessories.nse;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class NsePlanAllowanceScreenFragment_MembersInjector implements MembersInjector<NsePlanAllowanceScreenFragment> {
    public static void injectEventBus(NsePlanAllowanceScreenFragment nsePlanAllowanceScreenFragment, EventBus eventBus) {
        nsePlanAllowanceScreenFragment.eventBus = eventBus;
    }

    public static void injectPresenter(NsePlanAllowanceScreenFragment nsePlanAllowanceScreenFragment, LandingPresenter landingPresenter) {
        nsePlanAllowanceScreenFragment.presenter = landingPresenter;
    }

    /**
     * The ActionDispatcher is kept in accountsPresenter, separate from the LandingPresenter in
     * presenter.
     */
    public static void injectAccountsPresenter(NsePlanAllowanceScreenFragment nsePlanAllowanceScreenFragment, ActionDispatcher actionDispatcher) {
        nsePlanAllowanceScreenFragment.accountsPresenter = actionDispatcher;
    }
}
