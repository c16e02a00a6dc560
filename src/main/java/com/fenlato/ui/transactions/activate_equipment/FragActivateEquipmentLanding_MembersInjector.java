/*
 * Static setters that assign the presenter and event bus to the fragment's package-private fields.
 * They hold no state and must run before the fragment reads either field.
 */
package com.fenlato.ui.transactions.activate_equipment;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class FragActivateEquipmentLanding_MembersInjector implements MembersInjector<FragActivateEquipmentLanding> {

    public static void injectPresenter(FragActivateEquipmentLanding instance, ActionDispatcher presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(FragActivateEquipmentLanding instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
