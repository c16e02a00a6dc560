/*
 * Static setters that write a DradeNixActionDispatcher into a FragSimultInfoScreen's apiService
 * field and an EventBus into its eventBus field, with no null check and no required order.
 */
package com.fenlato.mvb_redesign.ui.dradenix.simultaneous;

import app.selravan.DradeNixActionDispatcher;

public final class FragSimultInfoScreen_MembersInjector implements injection.MembersInjector<FragSimultInfoScreen> {
    public static void injectPresenter(FragSimultInfoScreen simultInfoScreen, DradeNixActionDispatcher dradenixActionDispatcher) {
        simultInfoScreen.apiService = dradenixActionDispatcher;
    }

    public static void injectDispatcher(FragSimultInfoScreen simultInfoScreen, org.greenrobot.eventbus.EventBus eventBus) {
        simultInfoScreen.eventBus = eventBus;
    }
}
