/*
 * Hands the event bus to the payment fragment by assigning its package-visible eventBus field
 * directly.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.payments;

import injection.MembersInjector;

import eventbus.EventBus;

public final class MCSOrderDetailsPaymentFragment_MembersInjector implements MembersInjector<MCSOrderDetailsPaymentFragment> {
    public static void injectEventBus(MCSOrderDetailsPaymentFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }
}
