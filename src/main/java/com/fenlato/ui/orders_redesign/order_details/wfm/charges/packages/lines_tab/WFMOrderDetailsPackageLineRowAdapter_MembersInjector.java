/*
 * Assigns a given EventBus to the adapter's package-private eventBus field. It can write that
 * field directly because it sits in the same package.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.lines_tab;

import eventbus.EventBus;

import injection.MembersInjector;

public final class WFMOrderDetailsPackageLineRowAdapter_MembersInjector
    implements MembersInjector<WFMOrderDetailsPackageLineRowAdapter> {
  public static void injectEventBus(
      WFMOrderDetailsPackageLineRowAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
