/*
 * Sets the presenter and event bus fields of an ARFAcctFeaturesEffectiveDatesScreenFragment; each
 * static method assigns exactly one field and nothing else, so each field stays unset until its
 * method is called.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import app.presenter.arf.ArfPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class ARFAcctFeaturesEffectiveDatesScreenFragment_MembersInjector implements MembersInjector<ARFAcctFeaturesEffectiveDatesScreenFragment> {
  public static void injectPresenter(ARFAcctFeaturesEffectiveDatesScreenFragment instance, ArfPresenter presenter) {
    instance.presenter = presenter;
    return;
  }

  public static void injectEventBus(ARFAcctFeaturesEffectiveDatesScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
    return;
  }
}
