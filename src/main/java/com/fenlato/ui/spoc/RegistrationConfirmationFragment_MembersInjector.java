/*
 * Assigns the event bus and the verification handler directly into the fragment's package-private
 * fields, with each static method setting one field.
 */
package com.fenlato.ui.spoc;

import events.EventDispatcher;

import injection.Injector;

import spoc.SpocVerificationHandler;

public final class RegistrationConfirmationFragment_MembersInjector
    implements Injector<RegistrationConfirmationFragment> {
  public static void injectEventBus(RegistrationConfirmationFragment instance, EventDispatcher eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLandingScreenPresenter(RegistrationConfirmationFragment instance,
      SpocVerificationHandler landingScreenPresenter) {
    instance.landingScreenPresenter = landingScreenPresenter;
  }
}
