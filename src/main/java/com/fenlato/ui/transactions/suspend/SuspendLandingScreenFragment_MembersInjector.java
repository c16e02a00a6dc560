/*
 * Assigns the presenter and the event bus into the fragment's package-private fields, which is why
 * those fields are not private.
 */
package com.fenlato.ui.transactions.suspend;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class SuspendLandingScreenFragment_MembersInjector implements
    MembersInjector<SuspendLandingScreenFragment> {

    public static void injectTransactionsPresenter(SuspendLandingScreenFragment instance,
            TransactionResultPresenter transactionsPresenter) {
        instance.transactionsPresenter = transactionsPresenter;
    }

    /**
     * The fragment registers on this bus in onStart, so it must be set before then.
     */
    public static void injectEventBus(SuspendLandingScreenFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
