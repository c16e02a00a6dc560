/*
 * Assigns the injected SpocVerificationHandler straight into the fragment's package-private field,
 * which buttonClick later calls to submit the number and email.
 */
package com.fenlato.ui.spoc;

import injection.MembersInjector;

import spoc.SpocVerificationHandler;

public final class SPOCRegInitFragment_MembersInjector implements MembersInjector<SPOCRegInitFragment> {
  public static void injectSpocVerificationLandingPresenter(SPOCRegInitFragment instance,
      SpocVerificationHandler spocVerificationLandingPresenter) {
    instance.spocVerificationLandingPresenter = spocVerificationLandingPresenter;
  }
}
