/*
 * Supplies a KnowMoreWithCallbackEventDialog's event bus by writing the given instance straight
 * into its eventBus field.
 */
package com.fenlato.mvb_redesign.ui.dialogUtil;

import org.greenrobot.eventbus.EventBus;

public final class KnowMoreWithCallbackEventDialogMembersInjector implements injection.MembersInjector<KnowMoreWithCallbackEventDialog> {
    public static void injectEventBus(KnowMoreWithCallbackEventDialog target, EventBus eventBus) {
        target.eventBus = eventBus;
    }
}
