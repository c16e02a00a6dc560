/*
 * Writes the injected EventBus and SpocVerificationHandler directly into the fragment's
 * package-private fields. The fragment dereferences the bus in onStart and the handler on each
 * click without null checks, so both must be set first.
 */
package com.fenlato.ui.spoc;

import injection.MembersInjector;

import eventbus.EventBus;

import spoc.SpocVerificationHandler;

public final class SPOCVerificationFragment_MembersInjector implements MembersInjector<SPOCVerificationFragment> {
  public static void injectEventBus(SPOCVerificationFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSpocVerificationLandingPresenter(SPOCVerificationFragment instance,
      SpocVerificationHandler spocVerificationLandingPresenter) {
    instance.spocVerificationLandingPresenter = spocVerificationLandingPresenter;
  }
}
