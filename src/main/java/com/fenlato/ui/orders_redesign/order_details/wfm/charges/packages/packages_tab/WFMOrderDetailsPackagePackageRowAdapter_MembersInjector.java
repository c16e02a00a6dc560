/*
 * Sets the injected event bus on an adapter by writing its package-private field directly, so it
 * must share the adapter's package.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab;

import injection.MembersInjector;

import eventbus.EventBus;

public final class WFMOrderDetailsPackagePackageRowAdapter_MembersInjector
        implements MembersInjector<WFMOrderDetailsPackagePackageRowAdapter> {
    public static void injectEventBus(WFMOrderDetailsPackagePackageRowAdapter instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
