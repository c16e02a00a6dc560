/*
 * Sets the fragment's three injected fields: the action dispatcher, the presenter and the event
 * bus. There is one static method per field, and each writes the package-visible field directly.
 * They must run before onResume or onStart reads those fields.
 */
package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import app.presenter.arf.CyraLinPresenter;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class ARFAcctCurrentFeaturesScreenFragment_MembersInjector implements MembersInjector<ARFAcctCurrentFeaturesScreenFragment> {
  public static void injectAccountsPresenter(ARFAcctCurrentFeaturesScreenFragment instance,
      ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }

  public static void injectCyraLinPresenter(ARFAcctCurrentFeaturesScreenFragment instance,
      CyraLinPresenter cyraLinPresenter) {
    instance.cyraLinPresenter = cyraLinPresenter;
  }

  public static void injectEventBus(ARFAcctCurrentFeaturesScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
