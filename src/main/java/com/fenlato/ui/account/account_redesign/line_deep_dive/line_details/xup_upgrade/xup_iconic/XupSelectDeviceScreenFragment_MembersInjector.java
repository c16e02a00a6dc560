/*
 * Sets a XupSelectDeviceScreenFragment's presenter and eventBus fields by direct assignment
 * through two static methods, so both fields must be reachable from this package.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_iconic;

import injection.MembersInjector;

import app.chatbot.di.DeviceDetailsViewModel;

import org.greenrobot.eventbus.EventBus;

public final class XupSelectDeviceScreenFragment_MembersInjector implements MembersInjector<XupSelectDeviceScreenFragment> {
  public static void injectPresenter(XupSelectDeviceScreenFragment instance,
      DeviceDetailsViewModel presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(XupSelectDeviceScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
