/*
 * Setter methods that write an EventBus and an ActionDispatcher straight into fields of
 * FragmentAutoPayAddNewPayment, one field per call.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of FragmentAutoPayAddNewPayment.
 */

public final class AutoPayAddNewPaymentMembersInjector implements MembersInjector<FragmentAutoPayAddNewPayment> {
    public static void injectEventBus(final FragmentAutoPayAddNewPayment fragment, final EventBus value) {
        fragment.eventBus = value;
    }

    /**
     * Stores the ActionDispatcher in the fragment's presenter field; there is no null check, and a
     * repeat call overwrites the field.
     */
    public static void injectBillRepository(final FragmentAutoPayAddNewPayment fragment, final ActionDispatcher value) {
        fragment.presenter = value;
    }
}
