package com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges;

import injection.MembersInjector;

import ww.c_2;

/**
 * Sets eventBus, which onStart and onStop use.
 */
public final class WFMOrderDetailsTotalChargesFragment_MembersInjector
    implements MembersInjector<WFMOrderDetailsTotalChargesFragment> {
  public static void injectEventBus(WFMOrderDetailsTotalChargesFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }
}
