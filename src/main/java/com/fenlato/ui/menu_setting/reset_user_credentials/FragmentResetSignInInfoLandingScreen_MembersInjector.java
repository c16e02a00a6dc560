/*
 * Assigns the four dependencies of FragmentResetSignInInfoLandingScreen (login presenter, reset
 * presenter, event bus and shared preferences) directly into its fields, one static method each.
 * Every method stores only the reference it is given, without checking it.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import android.content.SharedPreferences;

import app.launcher.presenter.LauncherPresenter;
import app.settings.presenter.ResetSignInPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class FragmentResetSignInInfoLandingScreen_MembersInjector implements MembersInjector<FragmentResetSignInInfoLandingScreen> {
  public static void injectLoginPresenter(
      FragmentResetSignInInfoLandingScreen instance, LauncherPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectMenuSettingPresenter(
      FragmentResetSignInInfoLandingScreen instance, ResetSignInPresenter menuSettingPresenter) {
    instance.menuSettingPresenter = menuSettingPresenter;
  }

  public static void injectEventBus(
      FragmentResetSignInInfoLandingScreen instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Whatever SharedPreferences instance is passed here is the one the screen will use from then
   * on.
   */
  public static void injectSharedPreferences(
      FragmentResetSignInInfoLandingScreen instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
