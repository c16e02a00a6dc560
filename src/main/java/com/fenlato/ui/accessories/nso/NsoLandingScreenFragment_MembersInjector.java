/*
 * Three independent static setters that assign a CommerceActionPresenter, a LandingPresenter and
 * an EventBus into an NsoLandingScreenFragment's fields. Each field stays null until its own
 * setter is called.
 */
package com.fenlato.ui.accessories.nso;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class NsoLandingScreenFragment_MembersInjector implements MembersInjector<NsoLandingScreenFragment> {
  public static void injectAccessoriesPresenter(NsoLandingScreenFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectPresenter(NsoLandingScreenFragment instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(NsoLandingScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
