/*
 * Three static setters that assign a CommerceActionPresenter, a LandingPresenter and an EventBus
 * to an NsoSimSelectionCartFragment, one field each. None of them checks its argument, so passing
 * null leaves that field null.
 */
package com.fenlato.ui.accessories.nso;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class NsoSimSelectionCartFragment_MembersInjector implements MembersInjector<NsoSimSelectionCartFragment> {
  public static void injectAccessoriesPresenter(NsoSimSelectionCartFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }

  public static void injectPresenter(NsoSimSelectionCartFragment instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(NsoSimSelectionCartFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
