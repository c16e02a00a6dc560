/*
 * Supplies static setters that assign a CommerceActionPresenter, an EventBus and a
 * LandingPresenter to the matching fields of an EsimOtherWaysDeviceIdHelpFragment. Each setter
 * touches one field, so the setters are independent of call order, and the fields must be visible
 * to this package.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class EsimOtherWaysDeviceIdHelpFragment_MembersInjector implements MembersInjector<EsimOtherWaysDeviceIdHelpFragment> {
  public static void injectAccessoriesPresenter(EsimOtherWaysDeviceIdHelpFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(EsimOtherWaysDeviceIdHelpFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(EsimOtherWaysDeviceIdHelpFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
