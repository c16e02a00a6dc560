package com.fenlato.ui.account.account_redesign.account_details.changedataallowance.change_plan;

import av.a_2;

import app.dispatch.actions.ActionDispatcher;

import ww.c_2;

public final class ChangePlanScreenFragment_MembersInjector
    implements a_2<ChangePlanScreenFragment> {
  public static void injectAccountsPresenter(
      ChangePlanScreenFragment instance, ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }

  public static void injectEventBus(ChangePlanScreenFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }
}
