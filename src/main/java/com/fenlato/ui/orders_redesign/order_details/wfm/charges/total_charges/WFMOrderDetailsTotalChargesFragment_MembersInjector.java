package com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges;

import av.a_2;

import ww.c_2;

/**
 * Sets eventBus, which onStart and onStop use.
 */
public final class WFMOrderDetailsTotalChargesFragment_MembersInjector
    implements a_2<WFMOrderDetailsTotalChargesFragment> {
  public static void injectEventBus(WFMOrderDetailsTotalChargesFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }
}
