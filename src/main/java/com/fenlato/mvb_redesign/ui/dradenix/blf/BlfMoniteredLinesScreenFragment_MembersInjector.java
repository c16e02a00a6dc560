package com.fenlato.mvb_redesign.ui.dradenix.blf;

import app.dradenix.DradeNixActionHandler;

/**
 * BlfMoniteredLinesScreenFragment_MembersInjector class.
 */
public final class BlfMoniteredLinesScreenFragment_MembersInjector
        implements injection.MembersInjector<BlfMoniteredLinesScreenFragment> {

    public static void injectMonitorService(BlfMoniteredLinesScreenFragment instance,
                                             DradeNixActionHandler monitorService) {
        instance.monitorService = monitorService;
    }

    public static void injectEventBus(BlfMoniteredLinesScreenFragment instance,
                                      ww.c_2 eventBus) {
        instance.eventBus = eventBus;
    }
}
