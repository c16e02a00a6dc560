/*
 * Static hooks that write the SyvaVikPresenter and event bus straight into a
 * SyvaVikLandingFragment's fields, which must be reachable from this package.
 */
package com.fenlato.ui.manage_internet_devices;

import injection.MembersInjector;

import app.devices.presenter.SyvaVikPresenter;

import org.greenrobot.eventbus.EventBus;

public final class SyvaVikLandingFragment_MembersInjector implements
    MembersInjector<SyvaVikLandingFragment> {
  public static void injectPresenter(SyvaVikLandingFragment instance,
      SyvaVikPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(SyvaVikLandingFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
