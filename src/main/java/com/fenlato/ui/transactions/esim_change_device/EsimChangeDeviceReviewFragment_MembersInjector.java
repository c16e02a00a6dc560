/*
 * Static setters that store an EventBus and a TransactionResultPresenter straight into an
 * EsimChangeDeviceReviewFragment's fields; they run on an existing fragment, and each call
 * overwrites any earlier value.
 */
package com.fenlato.ui.transactions.esim_change_device;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class EsimChangeDeviceReviewFragment_MembersInjector implements MembersInjector<EsimChangeDeviceReviewFragment> {
  public static void injectEventBus(EsimChangeDeviceReviewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTransactionsPresenter(EsimChangeDeviceReviewFragment instance,
      TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }
}
