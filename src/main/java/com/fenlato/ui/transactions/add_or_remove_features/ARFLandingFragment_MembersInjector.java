/*
 * Sets ARFLandingFragment's injected fields directly, with one static method per field, which is
 * why those fields are package-visible rather than private.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import app.presenter.arf.CyraLinPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class ARFLandingFragment_MembersInjector implements MembersInjector<ARFLandingFragment> {
    public static void injectEventBus(ARFLandingFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void injectCyraLinPresenter(ARFLandingFragment fragment, CyraLinPresenter cyraLinPresenter) {
        fragment.cyraLinPresenter = cyraLinPresenter;
    }
}
