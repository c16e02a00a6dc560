/*
 * Assigns the presenter into the fragment's package-visible field, and it must be set before any
 * click because the right-button handler calls it.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import app.presenter.arf.CyraLinPresenter;

import injection.FieldInjector;

public final class HardStopFragment_MembersInjector implements FieldInjector<HardStopFragment> {

    public HardStopFragment_MembersInjector() {
    }

    public static void injectCyraLinPresenter(HardStopFragment instance, CyraLinPresenter cyraLinPresenter) {
        instance.cyraLinPresenter = cyraLinPresenter;
    }
}
