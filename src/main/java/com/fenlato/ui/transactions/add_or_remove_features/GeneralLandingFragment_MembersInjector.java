/*
 * Assigns the event hub and the presenter into the fragment's package-visible fields, and both
 * must be set before the fragment starts because onStart, onResume and refreshScreen use them.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import app.presenter.arf.CyraLinPresenter;

import injection.FieldInjector;

import eventbus.EventHub;

public final class GeneralLandingFragment_MembersInjector implements FieldInjector<GeneralLandingFragment> {
    public static void injectEventBus(GeneralLandingFragment instance, EventHub eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectCyraLinPresenter(GeneralLandingFragment instance, CyraLinPresenter cyraLinPresenter) {
        instance.cyraLinPresenter = cyraLinPresenter;
    }


}
