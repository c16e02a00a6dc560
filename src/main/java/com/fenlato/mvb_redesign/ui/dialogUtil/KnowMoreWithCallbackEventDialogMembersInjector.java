package com.fenlato.mvb_redesign.ui.dialogUtil;

import ww.c_2;

public final class KnowMoreWithCallbackEventDialogMembersInjector implements injection.MembersInjector<KnowMoreWithCallbackEventDialog> {
    /**
     * Assigns the injected event bus directly to the dialog's eventBus field.
     */
    public static void injectEventBus(KnowMoreWithCallbackEventDialog target, c_2 eventBus) {
        target.eventBus = eventBus;
    }
}
