/*
 * Assigns a supplied presenter and event bus directly to the matching fields of
 * BussCurrentSubscriptionScreenFragment, one field per static method, so both fields must be
 * visible within this package.
 */
package com.fenlato.ui.buss;

import app.action.handlers.AccountActionHandler;

import org.greenrobot.eventbus.EventBus;

import injection.MembersInjector;

public final class BussCurrentSubscriptionScreenFragment_MembersInjector implements MembersInjector<BussCurrentSubscriptionScreenFragment> {
    public static void injectPresenter(BussCurrentSubscriptionScreenFragment bussCurrentSubscriptionScreenFragment, AccountActionHandler accountActionHandler) {
        bussCurrentSubscriptionScreenFragment.presenter = accountActionHandler;
    }

    public static void injectEventBus(BussCurrentSubscriptionScreenFragment bussCurrentSubscriptionScreenFragment, eventbus.EventBus eventBus) {
        bussCurrentSubscriptionScreenFragment.eventBus = eventBus;
    }
}
