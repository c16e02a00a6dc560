/*
 * Static setters that write the fragment's package-private accountsPresenter and eventBus fields;
 * both must be set before setDataOnUi uses the presenter and onStart registers with the event bus.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_individual_plan;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class CIPFeaturesScreenFragment_MembersInjector
    implements MembersInjector<CIPFeaturesScreenFragment> {
  public static void injectAccountsPresenter(
      CIPFeaturesScreenFragment fragment, ActionDispatcher accountsPresenter) {
    fragment.accountsPresenter = accountsPresenter;
  }

  public static void injectEventBus(CIPFeaturesScreenFragment fragment, EventBus eventBus) {
    fragment.eventBus = eventBus;
  }
}
