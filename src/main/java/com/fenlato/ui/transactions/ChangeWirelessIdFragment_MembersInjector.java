/*
 * Static setters that store the presenter and event bus into the fragment's package-private
 * fields. The event bus must be set before onStart uses it, and the presenter before continue is
 * tapped.
 */
package com.fenlato.ui.transactions;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class ChangeWirelessIdFragment_MembersInjector implements MembersInjector<ChangeWirelessIdFragment> {
    public ChangeWirelessIdFragment_MembersInjector() {
    }

    public static void injectPresenter(ChangeWirelessIdFragment instance, TransactionResultPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(ChangeWirelessIdFragment instance, EventBus bus) {
        instance.eventBus = bus;
    }
}
