package com.fenlato.ui.manage_internet_devices;

import injection.MembersInjector;

import app.devices.presenter.SyvaVikPresenter;

import ww.c_2;

/**
 * Assigns the fields directly, so they must stay non-private in this package. A null is stored
 * unchanged.
 */
public final class SyvaVikLandingFragment_MembersInjector implements
    MembersInjector<SyvaVikLandingFragment> {
  public static void injectPresenter(SyvaVikLandingFragment instance,
      SyvaVikPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(SyvaVikLandingFragment instance,
      c_2 eventBus) {
    instance.eventBus = eventBus;
  }
}
