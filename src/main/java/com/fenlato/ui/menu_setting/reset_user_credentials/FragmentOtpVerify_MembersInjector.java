/*
 * Assigns FragmentOtpVerify's four dependencies straight into its package-private fields, one
 * static method per field. Each method only stores the reference it is given, with no null check,
 * so the caller chooses the values and the order.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import app.launcher.presenter.LauncherPresenter;
import app.settings.presenter.ResetSignInPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

import spoc.DeliveryOptionsHandler;

public final class FragmentOtpVerify_MembersInjector implements MembersInjector<FragmentOtpVerify> {
  public static void injectPresenter(
      FragmentOtpVerify instance, DeliveryOptionsHandler presenter) {
    instance.presenter = presenter;
  }

  public static void injectLoginPresenter(
      FragmentOtpVerify instance, LauncherPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectMenuSettingPresenter(
      FragmentOtpVerify instance, ResetSignInPresenter menuSettingPresenter) {
    instance.menuSettingPresenter = menuSettingPresenter;
  }

  public static void injectEventBus(
      FragmentOtpVerify instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
