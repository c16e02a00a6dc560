/*
 * Assigns injected collaborators straight into fields of ChangeStateAndCityScreenFragment, one
 * static method per field: a SpocVerificationHandler, an EventBus and a
 * TransactionResultPresenter. The fields need at least package access for these assignments to
 * compile.
 */
package com.fenlato.ui.transactions.cwn;

import app.transactions.routing.TransactionResultPresenter;

import injection.MembersInjector;

import spoc.SpocVerificationHandler;

import org.greenrobot.eventbus.EventBus;

public final class ChangeStateAndCityScreenFragment_MembersInjector implements MembersInjector<ChangeStateAndCityScreenFragment> {
  /**
   * Replaces whatever handler the fragment held, with no null test on either argument.
   */
  public static void injectSPOCVerificationLandingPresenter(
      ChangeStateAndCityScreenFragment instance, SpocVerificationHandler sPOCVerificationLandingPresenter) {
    instance.sPOCVerificationLandingPresenter = sPOCVerificationLandingPresenter;
  }

  public static void injectEventBus(ChangeStateAndCityScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTransactionsPresenter(
      ChangeStateAndCityScreenFragment instance, TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }
}
