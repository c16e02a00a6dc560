/*
 * Sets the presenter and event-bus fields on a CMBLandingFragment; each static method assigns one
 * field directly, so those fields must stay non-private.
 */
package com.fenlato.ui.transactions.cmb;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class CMBLandingFragment_MembersInjector implements MembersInjector<CMBLandingFragment> {
  public static void injectTransactionsPresenter(CMBLandingFragment instance,
      TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }

  public static void injectEventBus(CMBLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
