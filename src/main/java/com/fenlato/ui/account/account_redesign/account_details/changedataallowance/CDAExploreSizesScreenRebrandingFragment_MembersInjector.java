package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import av.a_2;

import app.dispatch.actions.ActionDispatcher;

public final class CDAExploreSizesScreenRebrandingFragment_MembersInjector implements a_2<CDAExploreSizesScreenRebrandingFragment> {
  /**
   * Writes the field directly, so accountsPresenter must not be private.
   */
  public static void injectAccountsPresenter(CDAExploreSizesScreenRebrandingFragment instance,
      ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }
}
