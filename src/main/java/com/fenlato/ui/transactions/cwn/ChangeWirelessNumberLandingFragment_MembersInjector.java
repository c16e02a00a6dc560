/*
 * Fills three fields of ChangeWirelessNumberLandingFragment by direct assignment, one static
 * method each: eventBus, transactionsPresenter and sPOCVerificationLandingPresenter. The
 * fragment's onStart and onStop call eventBus, and its click handlers call transactionsPresenter,
 * so both must be set before those run.
 */
package com.fenlato.ui.transactions.cwn;

import app.transactions.routing.TransactionResultPresenter;

import injection.MembersInjector;

import spoc.SpocVerificationHandler;

import org.greenrobot.eventbus.EventBus;

public final class ChangeWirelessNumberLandingFragment_MembersInjector implements MembersInjector<ChangeWirelessNumberLandingFragment> {
  public static void injectEventBus(ChangeWirelessNumberLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTransactionsPresenter(ChangeWirelessNumberLandingFragment instance,
      TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }

  public static void injectSPOCVerificationLandingPresenter(
      ChangeWirelessNumberLandingFragment instance, SpocVerificationHandler sPOCVerificationLandingPresenter) {
    instance.sPOCVerificationLandingPresenter = sPOCVerificationLandingPresenter;
  }
}
