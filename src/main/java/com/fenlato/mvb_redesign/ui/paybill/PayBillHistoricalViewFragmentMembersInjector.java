/*
 * Fills the EventBus, ActionDispatcher and SharedPreferences fields of
 * PayBillHistoricalViewFragment by direct assignment; each call sets exactly one field and returns
 * nothing.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.content.SharedPreferences;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of PayBillHistoricalViewFragment.
 */

public final class PayBillHistoricalViewFragmentMembersInjector implements MembersInjector<PayBillHistoricalViewFragment> {
    public static void injectEventBus(final PayBillHistoricalViewFragment fragment, final EventBus value) {
        fragment.eventBus = value;
    }

    /**
     * The ActionDispatcher goes to presenter; null is stored as given.
     */
    public static void injectBillRepository(final PayBillHistoricalViewFragment fragment, final ActionDispatcher value) {
        fragment.presenter = value;
    }

    /**
     * The preferences field receives the SharedPreferences.
     */
    public static void injectPreferences(final PayBillHistoricalViewFragment fragment, final SharedPreferences value) {
        fragment.preferences = value;
    }
}
