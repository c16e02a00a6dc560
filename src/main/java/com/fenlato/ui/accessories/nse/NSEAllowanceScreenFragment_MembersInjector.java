/*
 * Static setters that fill an NSEAllowanceScreenFragment's event bus, LandingPresenter and
 * ActionDispatcher fields. Each one is a single assignment with no null check, and they can be
 * called in any order.
 */
package com.fenlato.ui.accessories.nse;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class NSEAllowanceScreenFragment_MembersInjector implements MembersInjector<NSEAllowanceScreenFragment> {
    public static void injectEventBus(NSEAllowanceScreenFragment nSEAllowanceScreenFragment, EventBus eventBus) {
        nSEAllowanceScreenFragment.eventBus = eventBus;
    }

    public static void injectPresenter(NSEAllowanceScreenFragment nSEAllowanceScreenFragment, LandingPresenter landingPresenter) {
        nSEAllowanceScreenFragment.presenter = landingPresenter;
    }

    /**
     * The ActionDispatcher lands in the field named accountsPresenter, not in presenter.
     */
    public static void injectAccountsPresenter(NSEAllowanceScreenFragment nSEAllowanceScreenFragment, ActionDispatcher actionDispatcher) {
        nSEAllowanceScreenFragment.accountsPresenter = actionDispatcher;
    }
}
