package com.fenlato.ui.selfregistration;

import av.a_2;

import app.registration3.SpocRegistrationRequester;

/**
 * Writes the injected requester directly into the fragment's non-private field.
 */
public final class SelfRegConfirmationFragment_MembersInjector implements a_2<SelfRegConfirmationFragment> {
    public static void injectRegistrationPresenter(SelfRegConfirmationFragment selfRegConfirmationFragment, SpocRegistrationRequester registrationPresenter) {
        selfRegConfirmationFragment.registrationPresenter = registrationPresenter;
    }
}
