/*
 * Sets the event bus and the transaction result presenter on a DradeNixAddressFragment by writing
 * its fields directly, so both fields must be visible from this package; each method writes
 * exactly one field.
 */
package com.fenlato.ui.accessories.dradenix_nse;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class DradeNixAddressFragment_MembersInjector implements MembersInjector<DradeNixAddressFragment> {
  public static void injectEventBus(DradeNixAddressFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTransactionsPresenter(DradeNixAddressFragment instance,
      TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }
}
