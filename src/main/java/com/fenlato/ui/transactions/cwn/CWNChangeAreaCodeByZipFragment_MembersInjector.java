package com.fenlato.ui.transactions.cwn;

import injection.MembersInjector;

import ww.c_2;

import app.transactions.routing.TransactionResultPresenter;

/**
 * Injects only eventBus and transactionsPresenter, both package-level fields of the fragment.
 */
public final class CWNChangeAreaCodeByZipFragment_MembersInjector
    implements MembersInjector<CWNChangeAreaCodeByZipFragment> {
  public static void injectEventBus(CWNChangeAreaCodeByZipFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }
  public static void injectTransactionsPresenter(
      CWNChangeAreaCodeByZipFragment instance, TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }
}
