/*
 * Supplies a static hook that sets a NavigationForgotPasswordFragment's presenter field, so
 * injection code in the same package can fill the package-private field.
 */
package com.fenlato.ui.forgotpassword;

import injection.MembersInjector;

import forgotpassword.ForgotPasswordPresenter;

public final class NavigationForgotPasswordFragment_MembersInjector
    implements MembersInjector<NavigationForgotPasswordFragment> {
  public static void injectPresenter(
      NavigationForgotPasswordFragment instance, ForgotPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
