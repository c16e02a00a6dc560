/*
 * Supplies the fragment's action dispatcher by writing it straight into accountsPresenter, which
 * is package-visible so this class can set it.
 */
package com.fenlato.ui.account.account_redesign.account_details.changedataallowance;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

public final class CDAExploreSizesScreenRebrandingFragment_MembersInjector implements MembersInjector<CDAExploreSizesScreenRebrandingFragment> {
  public static void injectAccountsPresenter(CDAExploreSizesScreenRebrandingFragment instance,
      ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }
}
