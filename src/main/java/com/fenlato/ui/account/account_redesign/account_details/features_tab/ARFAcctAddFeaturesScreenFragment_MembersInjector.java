package com.fenlato.ui.account.account_redesign.account_details.features_tab;

import app.dispatch.actions.ActionDispatcher;
import app.presenter.arf.CyraLinPresenter;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Injects dependencies by assigning the fragment's package-visible fields directly. Each static
 * method sets one field and does no checks, so whatever value is passed, null included, is stored.
 */
public final class ARFAcctAddFeaturesScreenFragment_MembersInjector implements MembersInjector<ARFAcctAddFeaturesScreenFragment> {
  public static void injectEventBus(ARFAcctAddFeaturesScreenFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccountsPresenter(ARFAcctAddFeaturesScreenFragment instance,
      ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }

  public static void injectCyraLinPresenter(ARFAcctAddFeaturesScreenFragment instance,
      CyraLinPresenter cyraLinPresenter) {
    instance.cyraLinPresenter = cyraLinPresenter;
  }
}
