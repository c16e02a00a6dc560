/*
 * Assigns the event bus and the transaction presenter straight into a ResumeLandingScreenFragment.
 * This works because both fields are package-private and this class shares the fragment's package;
 * each call overwrites the previous value.
 */
package com.fenlato.ui.transactions.resume;

import events.AppEventBus;

import injection.MembersInjector;

import app.transactions.routing.TransactionResultPresenter;

/**
 * A {@link MembersInjector} for {@link ResumeLandingScreenFragment}
 */

public final class ResumeLandingScreenFragment_MembersInjector
        implements MembersInjector<ResumeLandingScreenFragment> {


  public static void injectEventBus(ResumeLandingScreenFragment instance,
                                    AppEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTransactionsPresenter(ResumeLandingScreenFragment instance, TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }
}
