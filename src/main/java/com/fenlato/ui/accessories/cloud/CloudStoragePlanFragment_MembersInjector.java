/*
 * Static helpers that store dependencies into a CloudStoragePlanFragment's fields. Each one
 * assigns its argument directly, with no checks.
 */
package com.fenlato.ui.accessories.cloud;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class CloudStoragePlanFragment_MembersInjector implements MembersInjector<CloudStoragePlanFragment> {
    public static void injectEventBus(CloudStoragePlanFragment cloudStoragePlanFragment, EventBus eventBus) {
        cloudStoragePlanFragment.eventBus = eventBus;
    }

    /**
     * The ActionDispatcher argument goes into the field named accountsPresenter. Passing null
     * leaves that field null.
     */
    public static void injectAccountsPresenter(CloudStoragePlanFragment cloudStoragePlanFragment, ActionDispatcher actionDispatcher) {
        cloudStoragePlanFragment.accountsPresenter = actionDispatcher;
    }
}
