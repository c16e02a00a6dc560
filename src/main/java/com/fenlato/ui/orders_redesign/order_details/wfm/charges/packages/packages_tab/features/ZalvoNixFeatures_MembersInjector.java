package com.fenlato.ui.orders_redesign.order_details.wfm.charges.packages.packages_tab.features;

import injection.MembersInjector;

import eventbus.EventBus;

public final class ZalvoNixFeatures_MembersInjector implements MembersInjector<ZalvoNixFeatures> {
    /**
     * Sets the package-private eventBus field, which ZalvoNixFeatures uses from onStart.
     */
    public static void injectEventBus(ZalvoNixFeatures instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
