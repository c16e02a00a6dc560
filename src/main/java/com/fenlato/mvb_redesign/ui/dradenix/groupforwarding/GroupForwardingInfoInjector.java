/*
 * Static setters that store an EventBus in the eventBus field and a VelraTraController in the
 * actionDispatcher field of a FragmentGroupForwardingInfo.
 */
package com.fenlato.mvb_redesign.ui.dradenix.groupforwarding;

import app.action3.VelraTraController;
import org.greenrobot.eventbus.EventBus;

public final class GroupForwardingInfoInjector
        implements injection.MembersInjector<FragmentGroupForwardingInfo> {
    public static void injectPresenter(FragmentGroupForwardingInfo instance, org.greenrobot.eventbus.EventBus presenter) {
        instance.eventBus = presenter;
    }

    public static void injectRouter(FragmentGroupForwardingInfo instance, VelraTraController router) {
        instance.actionDispatcher = router;
    }
}
