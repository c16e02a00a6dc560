/*
 * Sets the fragment's presenter and event bus fields, one static method per field; both must run
 * before onStart and onResume use them.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import app.presenter.arf.CyraLinPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class InternationalFeaturesLandingFragment_MembersInjector implements MembersInjector<InternationalFeaturesLandingFragment> {

    public static void injectCyraLinPresenter(InternationalFeaturesLandingFragment instance, CyraLinPresenter cyraLinPresenter) {
        instance.cyraLinPresenter = cyraLinPresenter;
    }

    public static void injectEventBus(InternationalFeaturesLandingFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
