/*
 * Sets the eventBus and transactionsPresenter fields of ChangeWirelessNumberLandingFragmentNew by
 * direct assignment, one static method per field; those fields need at least package access.
 */
package com.fenlato.ui.transactions.cwn;

import app.transactions.routing.TransactionResultPresenter;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class ChangeWirelessNumberLandingFragmentNew_MembersInjector implements MembersInjector<ChangeWirelessNumberLandingFragmentNew> {
  public static void injectEventBus(ChangeWirelessNumberLandingFragmentNew instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTransactionsPresenter(ChangeWirelessNumberLandingFragmentNew instance,
      TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }
}
