/*
 * Injects an EventBus and an ActionDispatcher into PayBillNewPymtMethodFragment through direct
 * field writes.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of PayBillNewPymtMethodFragment.
 */

public final class PayBillNewPymtMethodFragmentMembersInjector implements MembersInjector<PayBillNewPymtMethodFragment> {
    public static void injectEventBus(final PayBillNewPymtMethodFragment fragment, final EventBus value) {
        fragment.eventBus = value;
    }

    public static void injectBillRepository(final PayBillNewPymtMethodFragment fragment, final ActionDispatcher value) {
        // The ActionDispatcher is stored in paymentPresenter; each call overwrites the field.
        fragment.paymentPresenter = value;
    }
}
