/*
 * Static hooks that place each of LauncherActivity's dependencies, presenters, event bus, shared
 * preferences and build config, straight into its fields. Each call sets one field and nothing
 * else, so the order of calls does not matter, and a field stays unset if its hook is never
 * called.
 */
package com.fenlato.ui.login;

import android.content.SharedPreferences;

import injection.MembersInjector;

import forgotpassword.ForgotPasswordPresenter;

import forgotusername.ForgotUserNamePresenter;

import app.launcher.presenter.LauncherPresenter;

import org.greenrobot.eventbus.EventBus;

import spoc.DeliveryOptionsHandler;

import app.registration3.SpocRegistrationRequester;

import app.BaseLibBuildConfig;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  /**
   * Writes to the field directly, so loginPresenter must not be private in LauncherActivity.
   */
  public static void injectLoginPresenter(LauncherActivity instance,
      LauncherPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectForgotPasswordPresenter(LauncherActivity instance,
      ForgotPasswordPresenter forgotPasswordPresenter) {
    instance.forgotPasswordPresenter = forgotPasswordPresenter;
  }

  public static void injectForgotUserNamePresenter(LauncherActivity instance,
      ForgotUserNamePresenter forgotUserNamePresenter) {
    instance.forgotUserNamePresenter = forgotUserNamePresenter;
  }

  /**
   * The delivery-options handler is stored in the field named spocPresenter.
   */
  public static void injectSpocPresenter(LauncherActivity instance,
      DeliveryOptionsHandler spocPresenter) {
    instance.spocPresenter = spocPresenter;
  }

  public static void injectRegistrationPresenter(LauncherActivity instance,
      SpocRegistrationRequester registrationPresenter) {
    instance.registrationPresenter = registrationPresenter;
  }

  public static void injectEventBus(LauncherActivity instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The preferences object is stored as passed; nothing is read from it here.
   */
  public static void injectSharedPreferences(LauncherActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectBaseLibBuildConfig(LauncherActivity instance,
      BaseLibBuildConfig baseLibBuildConfig) {
    instance.baseLibBuildConfig = baseLibBuildConfig;
  }
}
