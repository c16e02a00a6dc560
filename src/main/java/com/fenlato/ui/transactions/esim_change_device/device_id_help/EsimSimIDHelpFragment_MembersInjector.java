/*
 * Supplies static setters that place a CommerceActionPresenter, an EventBus and a LandingPresenter
 * into an EsimSimIDHelpFragment's fields. Each one is a single direct field write with no checks,
 * so null is stored as given.
 */
package com.fenlato.ui.transactions.esim_change_device.device_id_help;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class EsimSimIDHelpFragment_MembersInjector implements MembersInjector<EsimSimIDHelpFragment> {
  public static void injectAccessoriesPresenter(EsimSimIDHelpFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(EsimSimIDHelpFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(EsimSimIDHelpFragment instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
