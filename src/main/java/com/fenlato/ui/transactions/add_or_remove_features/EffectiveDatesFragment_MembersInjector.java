/*
 * Sets the fragment's presenter and event bus fields from outside the class; both must be set
 * before onNextClicked, onStart or the event handlers use them.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import app.presenter.arf.CyraLinPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class EffectiveDatesFragment_MembersInjector implements MembersInjector<EffectiveDatesFragment> {
    public static void injectCyraLinPresenter(EffectiveDatesFragment effectiveDatesFragment, CyraLinPresenter cyraLinPresenter) {
        effectiveDatesFragment.cyraLinPresenter = cyraLinPresenter;
    }

    public static void injectEventBus(EffectiveDatesFragment effectiveDatesFragment, EventBus eventBus) {
        effectiveDatesFragment.eventBus = eventBus;
    }
}
