/*
 * Sets the fragment's presenter field from outside the fragment; the static method does one
 * assignment and keeps no state.
 */
package com.fenlato.ui.digital_prospect.dp_location;

import injection.MembersInjector;

import presentation.ActionPresenter;

public final class DpConfirmYourLocationScreenFragment_MembersInjector implements MembersInjector<DpConfirmYourLocationScreenFragment> {
    public static void injectPresenter(DpConfirmYourLocationScreenFragment injectionTarget, ActionPresenter presenter) {
        injectionTarget.presenter = presenter;
    }
}
