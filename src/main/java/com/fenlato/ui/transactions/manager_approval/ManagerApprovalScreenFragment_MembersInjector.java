/*
 * Static setters that assign the TransactionResultPresenter and EventBus fields of a
 * ManagerApprovalScreenFragment, each in one direct write, so their order does not matter.
 */
package com.fenlato.ui.transactions.manager_approval;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class ManagerApprovalScreenFragment_MembersInjector implements MembersInjector<ManagerApprovalScreenFragment> {
  public static void injectTransactionsPresenter(ManagerApprovalScreenFragment instance,
      TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }

  public static void injectEventBus(ManagerApprovalScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
