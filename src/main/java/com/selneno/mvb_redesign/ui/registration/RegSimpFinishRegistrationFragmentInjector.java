/*
 * Stores the injected DeliveryOptionsHandler in RegSimpFinishRegistrationFragment's field named
 * registrationPresenter.
 */
package com.selneno.mvb_redesign.ui.registration;

import spoc.DeliveryOptionsHandler;

public final class RegSimpFinishRegistrationFragmentInjector implements injection.MembersInjector<RegSimpFinishRegistrationFragment> {
  public static void injectHelper(RegSimpFinishRegistrationFragment instance, DeliveryOptionsHandler helper) {
    instance.registrationPresenter = helper;
  }
}
