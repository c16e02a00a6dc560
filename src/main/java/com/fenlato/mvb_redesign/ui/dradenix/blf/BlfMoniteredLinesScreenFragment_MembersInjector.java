/*
 * Injects the action handler and the event bus into a monitored-lines fragment by direct field
 * assignment. Both must be set before that fragment's onStart uses eventBus and its click handlers
 * use monitorService.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

import app.dradenix.DradeNixActionHandler;

/**
 * BlfMoniteredLinesScreenFragment_MembersInjector class.
 */
public final class BlfMoniteredLinesScreenFragment_MembersInjector
        implements injection.MembersInjector<BlfMoniteredLinesScreenFragment> {

    /**
     * Writes the fragment's monitorService field, which selectAvailableLines and
     * saveMonitoredLines call.
     */
    public static void injectMonitorService(BlfMoniteredLinesScreenFragment instance,
                                             DradeNixActionHandler monitorService) {
        instance.monitorService = monitorService;
    }

    public static void injectEventBus(BlfMoniteredLinesScreenFragment instance,
                                      org.greenrobot.eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
