/*
 * Sets the event bus and presenter fields of an ARFAcctReveiwFeaturesScreenFragment; each static
 * method assigns exactly one field and does nothing more.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import app.presenter.arf.ArfPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class ARFAcctReveiwFeaturesScreenFragment_MembersInjector implements MembersInjector<ARFAcctReveiwFeaturesScreenFragment> {
  public static void injectEventBus(ARFAcctReveiwFeaturesScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
    return;
  }

  public static void injectPresenter(ARFAcctReveiwFeaturesScreenFragment instance, ArfPresenter presenter) {
    instance.presenter = presenter;
    return;
  }
}
