/*
 * Supplies the confirmation fragment's EventBus and ForgotUserNamePresenter by writing its
 * package-private fields from static methods. onStart and the dialog callback depend on both being
 * set.
 */
package com.fenlato.ui.forgotusername;

import injection.MembersInjector;

import forgotusername.ForgotUserNamePresenter;

import org.greenrobot.eventbus.EventBus;

public final class ForgotUserNameConfirmationFragment_MembersInjector
    implements MembersInjector<ForgotUserNameConfirmationFragment> {

  public static void injectEventBus(
      ForgotUserNameConfirmationFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectForgotUserNamePresenter(
      ForgotUserNameConfirmationFragment instance,
      ForgotUserNamePresenter forgotUserNamePresenter) {
    instance.forgotUserNamePresenter = forgotUserNamePresenter;
  }
}
