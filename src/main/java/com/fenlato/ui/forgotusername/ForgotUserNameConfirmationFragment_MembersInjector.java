package com.fenlato.ui.forgotusername;

import injection.MembersInjector;

import forgotusername.ForgotUserNamePresenter;

import ww.c_2;

/**
 * Writes the injected values straight into the fields. This is why eventBus and
 * forgotUserNamePresenter cannot be private in the fragment.
 */
public final class ForgotUserNameConfirmationFragment_MembersInjector
    implements MembersInjector<ForgotUserNameConfirmationFragment> {

  public static void injectEventBus(
      ForgotUserNameConfirmationFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectForgotUserNamePresenter(
      ForgotUserNameConfirmationFragment instance,
      ForgotUserNamePresenter forgotUserNamePresenter) {
    instance.forgotUserNamePresenter = forgotUserNamePresenter;
  }
}
