/*
 * Assigns the landing fragment's eventBus and accountsPresenter fields from outside the class; the
 * fields are package-private so these static setters in the same package can reach them.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class CDALandingScreenFragment_MembersInjector implements MembersInjector<CDALandingScreenFragment> {
    public static void injectEventBus(CDALandingScreenFragment cDALandingScreenFragment, EventBus eventBus) {
        cDALandingScreenFragment.eventBus = eventBus;
    }

    public static void injectAccountsPresenter(CDALandingScreenFragment cDALandingScreenFragment,ActionDispatcher accountsPresenter) {
        cDALandingScreenFragment.accountsPresenter = accountsPresenter;
    }
}
