/*
 * Static setters that store an EventBus and a TransactionResultPresenter straight into a
 * PortInDetailsFragment's fields; they run on an existing fragment, and each call overwrites any
 * earlier value.
 */
package com.fenlato.ui.transactions.cwn.port_in;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class PortInDetailsFragment_MembersInjector implements MembersInjector<PortInDetailsFragment> {
  public static void injectEventBus(PortInDetailsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTransactionsPresenter(PortInDetailsFragment instance,
      TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }
}
