/*
 * Assigns an EventBus and an ActionDispatcher to fields of PayBillHistoryFragment, one field per
 * static call.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of PayBillHistoryFragment.
 */

public final class PayBillHistoryFragmentMembersInjector implements MembersInjector<PayBillHistoryFragment> {
    public static void injectEventBus(final PayBillHistoryFragment fragment, final EventBus value) {
        fragment.eventBus = value;
    }

    /**
     * The ActionDispatcher is written to presenter.
     */
    public static void injectBillRepository(final PayBillHistoryFragment fragment, final ActionDispatcher value) {
        fragment.presenter = value;
    }
}
