/*
 * Sets the fragment's eventBus field directly from the given instance. The fragment's onStart and
 * onStop need this field set before they run.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.total_charges;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class WFMOrderDetailsTotalChargesFragment_MembersInjector
    implements MembersInjector<WFMOrderDetailsTotalChargesFragment> {
  public static void injectEventBus(WFMOrderDetailsTotalChargesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
