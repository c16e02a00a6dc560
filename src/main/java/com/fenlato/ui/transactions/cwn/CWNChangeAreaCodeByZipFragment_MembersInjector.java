/*
 * Sets the zip fragment's event bus and presenter by assigning its fields directly, one static
 * method each, which works because the injector shares the fragment's package.
 */
package com.fenlato.ui.transactions.cwn;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class CWNChangeAreaCodeByZipFragment_MembersInjector
    implements MembersInjector<CWNChangeAreaCodeByZipFragment> {
  /**
   * The bus has to be set before onStart, because onStart calls into it.
   */
  public static void injectEventBus(CWNChangeAreaCodeByZipFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
  public static void injectTransactionsPresenter(
      CWNChangeAreaCodeByZipFragment instance, TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }
}
