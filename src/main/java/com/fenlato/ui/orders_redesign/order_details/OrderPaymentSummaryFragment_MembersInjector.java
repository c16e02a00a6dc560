/*
 * Writes the EventBus straight into the fragment's field, so that field cannot be made private
 * without breaking this assignment.
 */
package com.fenlato.ui.orders_redesign.order_details;

import injection.MembersInjector;

import eventbus.EventBus;

public final class OrderPaymentSummaryFragment_MembersInjector implements MembersInjector<OrderPaymentSummaryFragment> {
    public static void injectEventBus(OrderPaymentSummaryFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
