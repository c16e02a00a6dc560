/*
 * Sets the ActionDispatcher and EventBus on a ConfirmationEmailScreenFragment by writing its
 * package-visible fields directly. Those fields must stay non-private for this to compile.
 */
package com.fenlato.ui.transactions.confirmation_email;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class ConfirmationEmailScreenFragment_MembersInjector implements MembersInjector<ConfirmationEmailScreenFragment> {
  public static void injectAccountsPresenter(ConfirmationEmailScreenFragment instance,
      ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }

  public static void injectEventBus(ConfirmationEmailScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
