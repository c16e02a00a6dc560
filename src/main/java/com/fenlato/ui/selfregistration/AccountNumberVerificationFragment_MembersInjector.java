package com.fenlato.ui.selfregistration;

import app.registration3.SpocRegistrationRequester;

import eventbus.EventBus;

import injection.MembersInjector;

/**
 * Assigns the injected EventBus and SpocRegistrationRequester directly to the fragment's
 * package-visible fields, one static method per field; this is why those fields are not private.
 */
public final class AccountNumberVerificationFragment_MembersInjector implements MembersInjector<AccountNumberVerificationFragment> {

    public static void injectEventBus(AccountNumberVerificationFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectRegistrationPresenter(AccountNumberVerificationFragment instance, SpocRegistrationRequester registrationPresenter) {
        instance.registrationPresenter = registrationPresenter;
    }
}
