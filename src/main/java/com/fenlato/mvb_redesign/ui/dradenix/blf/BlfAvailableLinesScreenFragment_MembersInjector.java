/*
 * Injects the event bus into an available-lines fragment by assigning its eventBus field directly.
 * Because of that, the field must not be private.
 */
package com.fenlato.mvb_redesign.ui.dradenix.blf;

/**
 * BlfAvailableLinesScreenFragment_MembersInjector class.
 */

public final class BlfAvailableLinesScreenFragment_MembersInjector
        implements injection.MembersInjector<BlfAvailableLinesScreenFragment> {

    public static void injectEventBus(BlfAvailableLinesScreenFragment instance,
                                      eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
