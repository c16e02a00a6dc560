/*
 * Supplies the fragment's injected EventBus by writing its package-visible field directly, so that
 * field must stay non-private for this to compile.
 */
package com.fenlato.ui.orders_redesign.order_details.wfm.charges.account_level;

import eventbus.EventBus;

import injection.MembersInjector;

public final class WFMOrderDetailsAccountLevelFragment_MembersInjector
        implements MembersInjector<WFMOrderDetailsAccountLevelFragment> {

    public static void injectEventBus(WFMOrderDetailsAccountLevelFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
