/*
 * Provides static setters that put a ForgotPasswordPresenter and an EventBus into an
 * OneTimePasscodeOptionsFragmentNew's fields. Each setter writes one field on its own, so they can
 * be called in either order.
 */
package com.fenlato.ui.forgotpassword;

import injection.MembersInjector;

import eventbus.EventBus;
import forgotpassword.ForgotPasswordPresenter;

public final class OneTimePasscodeOptionsFragmentNew_MembersInjector
    implements MembersInjector<OneTimePasscodeOptionsFragmentNew> {
  public static void injectPresenter(
      OneTimePasscodeOptionsFragmentNew instance, ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(OneTimePasscodeOptionsFragmentNew instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
