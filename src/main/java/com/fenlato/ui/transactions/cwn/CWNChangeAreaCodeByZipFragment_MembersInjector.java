package com.fenlato.ui.transactions.cwn;

import av.a_2;

import ww.c_2;

import app.transactions.routing.TransactionResultPresenter;

/**
 * Injects only eventBus and transactionsPresenter, both package-level fields of the fragment.
 */
public final class CWNChangeAreaCodeByZipFragment_MembersInjector
    implements a_2<CWNChangeAreaCodeByZipFragment> {
  public static void injectEventBus(CWNChangeAreaCodeByZipFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }
  public static void injectTransactionsPresenter(
      CWNChangeAreaCodeByZipFragment instance, TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }
}
