/*
 * Assigns the verification handler and the event bus into the fragment's package-private fields
 * when injection runs. Each static method sets exactly one field, and the event bus must be set
 * before onStart, which uses it.
 */
package com.fenlato.ui.spoc;

import events.EventDispatcher;

import injection.Injector;

import spoc.SpocVerificationHandler;

public final class RegistrationConfirmationSignInFlowFragment_MembersInjector
    implements Injector<RegistrationConfirmationSignInFlowFragment> {
  public static void injectSpocVerificationLandingPresenter(
      RegistrationConfirmationSignInFlowFragment instance,
      SpocVerificationHandler spocVerificationLandingPresenter) {
    instance.spocVerificationLandingPresenter = spocVerificationLandingPresenter;
  }

  public static void injectEventBus(RegistrationConfirmationSignInFlowFragment instance,
      EventDispatcher eventBus) {
    instance.eventBus = eventBus;
  }
}
