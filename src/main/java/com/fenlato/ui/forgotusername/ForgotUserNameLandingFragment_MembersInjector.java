/*
 * Writes the landing fragment's EventBus, ForgotUserNamePresenter and SharedPreferences into its
 * package-private fields. The preferences are passed to the customer engagement dialog in
 * initialiseView, and the other two serve event handling and submissions.
 */
package com.fenlato.ui.forgotusername;

import android.content.SharedPreferences;

import injection.MembersInjector;

import forgotusername.ForgotUserNamePresenter;

import org.greenrobot.eventbus.EventBus;

public final class ForgotUserNameLandingFragment_MembersInjector
    implements MembersInjector<ForgotUserNameLandingFragment> {

  public static void injectEventBus(
      ForgotUserNameLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectForgotUserNamePresenter(
      ForgotUserNameLandingFragment instance, ForgotUserNamePresenter forgotUserNamePresenter) {
    instance.forgotUserNamePresenter = forgotUserNamePresenter;
  }

  public static void injectSharedPreferences(
      ForgotUserNameLandingFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
