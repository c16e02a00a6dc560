/*
 * Static setters that write a DradeNixActionDispatcher into a FragSimultRingLines's configHelper
 * field and an EventBus into its eventBus field, with no null check and no required order.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import app.selravan.DradeNixActionDispatcher;

public final class FragSimultRingLines_MembersInjector implements injection.MembersInjector<FragSimultRingLines> {
    public static void injectPresenter(FragSimultRingLines simultRingLines, DradeNixActionDispatcher dradenixActionDispatcher) {
        simultRingLines.configHelper = dradenixActionDispatcher;
    }

    public static void injectDispatcher(FragSimultRingLines simultRingLines, org.greenrobot.eventbus.EventBus eventBus) {
        simultRingLines.eventBus = eventBus;
    }
}
