/*
 * Writes the accessories presenter, event bus and landing presenter into the matching fields of a
 * NsoOtherWaysDeviceIdHelpFragment. Each static method assigns one field with no checks, so the
 * fields take exactly the references passed, and the calls may come in any order.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class NsoOtherWaysDeviceIdHelpFragment_MembersInjector implements MembersInjector<NsoOtherWaysDeviceIdHelpFragment> {
  public static void injectAccessoriesPresenter(NsoOtherWaysDeviceIdHelpFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(NsoOtherWaysDeviceIdHelpFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(NsoOtherWaysDeviceIdHelpFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
