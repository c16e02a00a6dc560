/*
 * Static hooks that set the SyvaVikPresenter and event bus fields of a
 * ManageInternetEditWifiFragment directly; each sets one field, and a field stays unset until its
 * hook is called.
 */
package com.fenlato.ui.manage_internet_devices;

import injection.MembersInjector;

import app.devices.presenter.SyvaVikPresenter;

import org.greenrobot.eventbus.EventBus;

public final class ManageInternetEditWifiFragment_MembersInjector implements
    MembersInjector<ManageInternetEditWifiFragment> {
  public static void injectPresenter(ManageInternetEditWifiFragment instance,
      SyvaVikPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(ManageInternetEditWifiFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
