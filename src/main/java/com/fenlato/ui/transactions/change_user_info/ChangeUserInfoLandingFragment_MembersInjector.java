/*
 * Static setters place an ActionDispatcher and an EventBus into a ChangeUserInfoLandingFragment's
 * package-visible fields. The fragment uses them to submit profile update requests and to receive
 * result events between onStart and onStop.
 */
package com.fenlato.ui.transactions.change_user_info;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class ChangeUserInfoLandingFragment_MembersInjector implements MembersInjector<ChangeUserInfoLandingFragment> {

    public static void injectAccountsPresenter(final ChangeUserInfoLandingFragment instance,
            final ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }

    public static void injectEventBus(final ChangeUserInfoLandingFragment instance,
            final EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
