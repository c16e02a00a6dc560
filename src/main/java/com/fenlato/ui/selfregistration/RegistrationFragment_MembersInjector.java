/*
 * Static setters assign RegistrationFragment's registration presenter, verification presenter and
 * EventBus into its package-visible fields. onStart, onStop and buttonClick dereference these, so
 * they must be set before those methods run.
 */
package com.fenlato.ui.selfregistration;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.registration3.SpocRegistrationRequester;

import spoc.SpocVerificationHandler;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
    public static void injectRegistrationPresenter(RegistrationFragment registrationFragment, SpocRegistrationRequester registrationPresenter) {
        registrationFragment.registrationPresenter = registrationPresenter;
    }

    public static void injectSpocVerificationLandingPresenter(RegistrationFragment registrationFragment, SpocVerificationHandler spocVerificationLandingPresenter) {
        registrationFragment.spocVerificationLandingPresenter = spocVerificationLandingPresenter;
    }

    public static void injectEventBus(RegistrationFragment registrationFragment, EventBus eventBus) {
        registrationFragment.eventBus = eventBus;
    }
}
