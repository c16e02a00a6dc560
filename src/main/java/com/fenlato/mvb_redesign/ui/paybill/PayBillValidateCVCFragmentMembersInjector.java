/*
 * Injects an EventBus and an ActionDispatcher into PayBillValidateCVCFragment through direct field
 * writes.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of PayBillValidateCVCFragment.
 */

public final class PayBillValidateCVCFragmentMembersInjector implements MembersInjector<PayBillValidateCVCFragment> {
    public static void injectEventBus(final PayBillValidateCVCFragment fragment, final EventBus value) {
        fragment.eventBus = value;
    }

    /**
     * The ActionDispatcher is stored in actionService; repeat calls overwrite it.
     */
    public static void injectBillRepository(final PayBillValidateCVCFragment fragment, final ActionDispatcher value) {
        fragment.actionService = value;
    }
}
