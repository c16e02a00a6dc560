/*
 * Assigns the message bus to the billing fragment's eventBus field, which must be package-visible
 * for this assignment to compile.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.billing;

import eventbus.MessageBus;

import injection.FieldInjector;

public final class MCSOrderDetailsBillingFragment_MembersInjector implements FieldInjector<MCSOrderDetailsBillingFragment> {
  public static void injectEventBus(MCSOrderDetailsBillingFragment instance, MessageBus eventBus) {
    instance.eventBus = eventBus;
  }
}
