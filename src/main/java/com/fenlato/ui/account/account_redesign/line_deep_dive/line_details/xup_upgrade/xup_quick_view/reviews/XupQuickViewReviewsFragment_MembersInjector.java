/*
 * Assigns the fragment's three injected dependencies, the event bus and the two action
 * dispatchers, directly to its fields through one static method each; this compiles only because
 * those fields are not private.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_quick_view.reviews;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class XupQuickViewReviewsFragment_MembersInjector implements MembersInjector<XupQuickViewReviewsFragment> {
    public static void injectEventBus(XupQuickViewReviewsFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(XupQuickViewReviewsFragment instance, ActionDispatcher presenter) {
        instance.presenter = presenter;
    }

    public static void injectAccountsPresenter(XupQuickViewReviewsFragment instance, ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }
}
