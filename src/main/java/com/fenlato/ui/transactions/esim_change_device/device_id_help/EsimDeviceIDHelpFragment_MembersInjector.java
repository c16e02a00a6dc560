/*
 * Supplies static setters that place a CommerceActionPresenter, an EventBus and a LandingPresenter
 * into the matching fields of an EsimDeviceIDHelpFragment. Each setter writes one field directly,
 * so those fields must stay reachable from this package, and the setters can run in any order.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class EsimDeviceIDHelpFragment_MembersInjector implements MembersInjector<EsimDeviceIDHelpFragment> {
  public static void injectAccessoriesPresenter(EsimDeviceIDHelpFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(EsimDeviceIDHelpFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(EsimDeviceIDHelpFragment instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
