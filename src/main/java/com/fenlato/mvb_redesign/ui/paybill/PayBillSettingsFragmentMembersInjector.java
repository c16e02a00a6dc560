/*
 * Writes an EventBus and an ActionDispatcher straight into PayBillSettingsFragment fields, with no
 * validation.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of PayBillSettingsFragment.
 */

public final class PayBillSettingsFragmentMembersInjector implements MembersInjector<PayBillSettingsFragment> {
    public static void injectEventBus(final PayBillSettingsFragment fragment, final EventBus value) {
        fragment.eventBus = value;
    }

    /**
     * The ActionDispatcher is stored in the paymentService field.
     */
    public static void injectBillRepository(final PayBillSettingsFragment fragment, final ActionDispatcher value) {
        fragment.paymentService = value;
    }
}
