/*
 * Injects the action handler and the event bus into an associated-device-list fragment by
 * assigning its fields directly. The handler lands in the fragment's presenter field.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import app.dradenix.DradeNixActionHandler;

/**
 * BlfAssociatedDeviceListScreenFragment_MembersInjector class.
 */

public final class BlfAssociatedDeviceListScreenFragment_MembersInjector
        implements injection.MembersInjector<BlfAssociatedDeviceListScreenFragment> {

    /**
     * No field named monitorService is written; the handler ends up in presenter, so code on the
     * fragment that reads the handler must read presenter.
     */
    public static void injectMonitorService(BlfAssociatedDeviceListScreenFragment instance,
                                            DradeNixActionHandler monitorService) {
        instance.presenter = monitorService;
    }

    public static void injectEventBus(BlfAssociatedDeviceListScreenFragment instance,
                                      eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
