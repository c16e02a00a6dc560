/*
 * Writes the fragment's two dependencies straight into its package-private fields: the action
 * dispatcher used for page requests and the event bus used for page responses. Neither value is
 * checked here, and the fragment dereferences both without checks.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class CPCAllowanceSeeAllLinesScreenFragment_MembersInjector implements MembersInjector<CPCAllowanceSeeAllLinesScreenFragment> {
  public static void injectAccountsPresenter(CPCAllowanceSeeAllLinesScreenFragment instance,
      ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }

  public static void injectEventBus(CPCAllowanceSeeAllLinesScreenFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
