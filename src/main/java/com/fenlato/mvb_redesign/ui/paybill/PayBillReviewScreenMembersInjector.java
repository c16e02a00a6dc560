/*
 * A single setter places an ActionDispatcher into the paymentSubmitter field of
 * FragmentPayBillReviewScreen; no EventBus is injected here.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import app.action.ActionDispatcher;
import injection.MembersInjector;

/**
 * Provides injection of the members of FragmentPayBillReviewScreen.
 */

public final class PayBillReviewScreenMembersInjector implements MembersInjector<FragmentPayBillReviewScreen> {
    public static void injectBillRepository(final FragmentPayBillReviewScreen fragment, final ActionDispatcher value) {
        fragment.paymentSubmitter = value;
    }
}
