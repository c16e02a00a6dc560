/*
 * Assigns an EventBus, an ActionDispatcher and SharedPreferences to
 * PayBillBillingSummaryLandingFragment fields, one static method per field, each independent of
 * the others.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import android.content.SharedPreferences;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of PayBillBillingSummaryLandingFragment.
 */

public final class PayBillBillingSummaryLandingFragmentMembersInjector implements MembersInjector<PayBillBillingSummaryLandingFragment> {
    public static void injectEventBus(final PayBillBillingSummaryLandingFragment fragment, final EventBus value) {
        fragment.eventBus = value;
    }

    /**
     * Stores the ActionDispatcher in the payBillApi field.
     */
    public static void injectBillRepository(final PayBillBillingSummaryLandingFragment fragment, final ActionDispatcher value) {
        fragment.payBillApi = value;
    }

    /**
     * SharedPreferences go into the preferences field.
     */
    public static void injectPreferences(final PayBillBillingSummaryLandingFragment fragment, final SharedPreferences value) {
        fragment.preferences = value;
    }
}
