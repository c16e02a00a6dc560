/*
 * Writes an EventBus and an ActionDispatcher directly into FragmentEditFutureDatedPaymentsScreen
 * fields; the two calls touch different fields, so their order does not matter.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of FragmentEditFutureDatedPaymentsScreen.
 */

public final class EditFutureDatedPaymentsScreenMembersInjector implements MembersInjector<FragmentEditFutureDatedPaymentsScreen> {
    public static void injectEventBus(final FragmentEditFutureDatedPaymentsScreen fragment, final EventBus value) {
        fragment.eventBus = value;
    }

    /**
     * Despite its name, this puts the ActionDispatcher into paymentService and passes null through
     * unchecked.
     */
    public static void injectBillRepository(final FragmentEditFutureDatedPaymentsScreen fragment, final ActionDispatcher value) {
        fragment.paymentService = value;
    }
}
