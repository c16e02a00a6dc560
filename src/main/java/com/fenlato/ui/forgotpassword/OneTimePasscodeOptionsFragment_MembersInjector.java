/*
 * Provides static setters that put an EventBus and a ForgotPasswordPresenter into an
 * OneTimePasscodeOptionsFragment's fields. The presenter is the one its right-button and know-more
 * handlers call, so it must be injected before either is tapped.
 */
package com.fenlato.ui.forgotpassword;

import injection.MembersInjector;

import eventbus.EventBus;
import forgotpassword.ForgotPasswordPresenter;

public final class OneTimePasscodeOptionsFragment_MembersInjector
    implements MembersInjector<OneTimePasscodeOptionsFragment> {
  public static void injectEventBus(OneTimePasscodeOptionsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectForgotPasswordPresenter(
      OneTimePasscodeOptionsFragment instance, ForgotPasswordPresenter forgotPasswordPresenter) {
    instance.forgotPasswordPresenter = forgotPasswordPresenter;
  }
}
