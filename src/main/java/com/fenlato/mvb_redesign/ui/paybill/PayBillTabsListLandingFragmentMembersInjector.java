/*
 * One setter assigns an EventBus to the eventBus field of PayBillTabsListLandingFragment, storing
 * null unchanged if given.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of PayBillTabsListLandingFragment.
 */

public final class PayBillTabsListLandingFragmentMembersInjector implements MembersInjector<PayBillTabsListLandingFragment> {
    public static void injectEventBus(final PayBillTabsListLandingFragment fragment, final EventBus value) {
        fragment.eventBus = value;
    }
}
