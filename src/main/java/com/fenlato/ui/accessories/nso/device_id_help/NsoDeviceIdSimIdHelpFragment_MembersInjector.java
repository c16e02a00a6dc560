/*
 * Sets the accessories presenter and event bus fields of a NsoDeviceIdSimIdHelpFragment; each
 * static method writes one field directly with no check, so a null argument leaves that field
 * null.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class NsoDeviceIdSimIdHelpFragment_MembersInjector implements MembersInjector<NsoDeviceIdSimIdHelpFragment> {
  public static void injectAccessoriesPresenter(NsoDeviceIdSimIdHelpFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(NsoDeviceIdSimIdHelpFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
