/*
 * Assigns the two injected dependencies straight into ChangePlanScreenFragment's fields, with one
 * static setter per field, so those fields cannot be private for these assignments to compile.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class ChangePlanScreenFragment_MembersInjector
    implements MembersInjector<ChangePlanScreenFragment> {
  public static void injectAccountsPresenter(
      ChangePlanScreenFragment instance, ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }

  public static void injectEventBus(ChangePlanScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
