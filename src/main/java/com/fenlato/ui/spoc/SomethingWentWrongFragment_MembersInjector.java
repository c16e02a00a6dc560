/*
 * Assigns the package-private event bus field of a SomethingWentWrongFragment through a static
 * helper.
 */
package com.fenlato.ui.spoc;

import injection.InstanceInjector;

import eventbus.AppEventBus;

public final class SomethingWentWrongFragment_MembersInjector implements InstanceInjector<SomethingWentWrongFragment> {
    public static void injectEventBus(SomethingWentWrongFragment instance, AppEventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
