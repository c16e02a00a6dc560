/*
 * Static setters write the event bus and the dispatcher straight into the fragment's
 * package-private fields, which works because this class sits in the same package.
 */
package com.fenlato.ui.transactions.activate_equipment;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

import injection.MembersInjector;

public final class FragActivateEquipmentReview_MembersInjector
        implements MembersInjector<FragActivateEquipmentReview> {

    public static void injectEventBus(FragActivateEquipmentReview instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(FragActivateEquipmentReview instance, ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
