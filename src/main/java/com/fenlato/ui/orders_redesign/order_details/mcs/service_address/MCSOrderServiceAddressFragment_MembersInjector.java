/*
 * Hands the event bus to the service address fragment by assigning its package-visible eventBus
 * field directly.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.service_address;

import injection.MembersInjector;

import eventbus.EventBus;

public final class MCSOrderServiceAddressFragment_MembersInjector implements MembersInjector<MCSOrderServiceAddressFragment> {
    public static void injectEventBus(MCSOrderServiceAddressFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }
}
