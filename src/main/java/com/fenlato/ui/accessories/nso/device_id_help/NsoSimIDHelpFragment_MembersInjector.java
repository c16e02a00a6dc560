/*
 * Injects three dependencies into a NsoSimIDHelpFragment by direct field assignment: the
 * accessories presenter, the event bus and the landing presenter. The methods are static, keep no
 * state and do not check for null, so each field ends up as the argument given.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class NsoSimIDHelpFragment_MembersInjector implements MembersInjector<NsoSimIDHelpFragment> {
  public static void injectAccessoriesPresenter(NsoSimIDHelpFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectEventBus(NsoSimIDHelpFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(NsoSimIDHelpFragment instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
