/*
 * Assigns the registration presenter into SelfRegConfirmationFragment's package-visible field.
 */
package com.fenlato.ui.selfregistration;

import injection.MembersInjector;

import app.registration3.SpocRegistrationRequester;

public final class SelfRegConfirmationFragment_MembersInjector implements MembersInjector<SelfRegConfirmationFragment> {
    public static void injectRegistrationPresenter(SelfRegConfirmationFragment selfRegConfirmationFragment, SpocRegistrationRequester registrationPresenter) {
        selfRegConfirmationFragment.registrationPresenter = registrationPresenter;
    }
}
