/*
 * Supplies two static setters that place a CommerceActionPresenter and an EventBus into an
 * EsimDeviceIdSimIdHelpFragment's fields. Unlike the sibling injectors in this package, it has no
 * LandingPresenter setter.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class EsimDeviceIdSimIdHelpFragment_MembersInjector implements MembersInjector<EsimDeviceIdSimIdHelpFragment> {
  public static void injectAccessoriesPresenter(EsimDeviceIdSimIdHelpFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(EsimDeviceIdSimIdHelpFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
