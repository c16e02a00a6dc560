/*
 * Fills the three @Inject fields of FragmentOtpDeliveryMethod by direct assignment, with one
 * static method each, which requires those fields to stay package-private in this package. Until
 * these methods run, the presenter, handler and event bus fields are null.
 */
package com.fenlato.ui.menu_setting.reset_user_credentials;

import injection.MembersInjector;

import app.settings.presenter.ResetSignInPresenter;

import eventbus.EventBus;

import spoc.DeliveryOptionsHandler;

public final class FragmentOtpDeliveryMethod_MembersInjector implements MembersInjector<FragmentOtpDeliveryMethod> {
  public static void injectMenuSettingPresenter(
      FragmentOtpDeliveryMethod instance, ResetSignInPresenter menuSettingPresenter) {
    instance.menuSettingPresenter = menuSettingPresenter;
  }

  public static void injectPresenter(
      FragmentOtpDeliveryMethod instance, DeliveryOptionsHandler presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentOtpDeliveryMethod instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
