/*
 * Static setters that write a CommerceActionPresenter and an EventBus straight into a
 * NsoDeviceSelectionOptionScreenFragment's fields. Those fields stay unset until the matching
 * setter runs.
 */
package com.fenlato.ui.accessories.nso;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class NsoDeviceSelectionOptionScreenFragment_MembersInjector implements MembersInjector<NsoDeviceSelectionOptionScreenFragment> {
  public static void injectAccessoriesPresenter(NsoDeviceSelectionOptionScreenFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(NsoDeviceSelectionOptionScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
