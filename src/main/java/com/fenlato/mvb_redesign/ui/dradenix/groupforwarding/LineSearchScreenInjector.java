/*
 * Stores the given eventbus.EventBus, not the imported greenrobot type, in a
 * FragmentLineSearchScreen's eventBus field.
 */
package com.fenlato.mvb_redesign.ui.dradenix.groupforwarding;

import org.greenrobot.eventbus.EventBus;

public final class LineSearchScreenInjector implements injection.MembersInjector<FragmentLineSearchScreen> {

    public static void injectPresenter(FragmentLineSearchScreen instance, eventbus.EventBus presenter) {
        instance.eventBus = presenter;
    }
}
