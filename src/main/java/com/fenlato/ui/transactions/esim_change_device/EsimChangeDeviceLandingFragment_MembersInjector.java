/*
 * Static setters that store an EventBus and a TransactionResultPresenter straight into an
 * EsimChangeDeviceLandingFragment's fields; they run on an existing fragment, and each call
 * overwrites any earlier value.
 */
package com.fenlato.ui.transactions.esim_change_device;

import injection.MembersInjector;

import eventbus.EventBus;

import app.transactions.routing.TransactionResultPresenter;

public final class EsimChangeDeviceLandingFragment_MembersInjector implements MembersInjector<EsimChangeDeviceLandingFragment> {
  public static void injectEventBus(EsimChangeDeviceLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectTransactionsPresenter(EsimChangeDeviceLandingFragment instance,
      TransactionResultPresenter transactionsPresenter) {
    instance.transactionsPresenter = transactionsPresenter;
  }
}
