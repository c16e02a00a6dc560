/*
 * Assigns the accessories presenter, event bus and landing presenter straight into the fields of a
 * NsoDeviceIDHelpFragment. Each static method sets one field and nothing else, so the fragment
 * holds whatever reference is passed, null included.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class NsoDeviceIDHelpFragment_MembersInjector implements MembersInjector<NsoDeviceIDHelpFragment> {
  public static void injectAccessoriesPresenter(NsoDeviceIDHelpFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(NsoDeviceIDHelpFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(NsoDeviceIDHelpFragment instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
