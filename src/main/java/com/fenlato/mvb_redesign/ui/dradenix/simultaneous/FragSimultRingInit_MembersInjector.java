/*
 * Static setters that write a DradeNixActionDispatcher into a FragSimultRingInit's configHelper
 * field and an EventBus into its eventBus field, with no null check and no required order.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import app.selravan.DradeNixActionDispatcher;

public final class FragSimultRingInit_MembersInjector implements injection.MembersInjector<FragSimultRingInit> {
    public static void injectPresenter(FragSimultRingInit simultRingInit, DradeNixActionDispatcher dradenixActionDispatcher) {
        simultRingInit.configHelper = dradenixActionDispatcher;
    }

    public static void injectDispatcher(FragSimultRingInit simultRingInit, org.greenrobot.eventbus.EventBus eventBus) {
        simultRingInit.eventBus = eventBus;
    }
}
