/*
 * Injects the action handler and the event bus into a line-list fragment by direct field
 * assignment. The handler is stored in the fragment's tracker field.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import app.dradenix.DradeNixActionHandler;

/**
 * BlfLineListScreenFragment_MembersInjector class.
 */
public final class BlfLineListScreenFragment_MembersInjector
        implements injection.MembersInjector<BlfLineListScreenFragment> {

    /**
     * The handler goes into tracker, not into a field named after this method.
     */
    public static void injectMonitorService(BlfLineListScreenFragment instance,
                                            DradeNixActionHandler monitorService) {
        instance.tracker = monitorService;
    }

    public static void injectEventBus(BlfLineListScreenFragment instance,
                                      eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
