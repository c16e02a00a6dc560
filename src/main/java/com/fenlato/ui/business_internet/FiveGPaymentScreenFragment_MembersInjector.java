/*
 * Static setters fill three fields of a FiveGPaymentScreenFragment: a landing presenter, an event
 * bus and an ActionDispatcher. Each is a plain assignment that accepts null.
 */
package com.fenlato.ui.business_internet;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class FiveGPaymentScreenFragment_MembersInjector implements MembersInjector<FiveGPaymentScreenFragment> {
  public static void injectPresenter(FiveGPaymentScreenFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGPaymentScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The ActionDispatcher goes into a field called accountsPresenter, so that field's type must
   * accept an ActionDispatcher.
   */
  public static void injectAccountsPresenter(FiveGPaymentScreenFragment instance,
      ActionDispatcher accountsPresenter) {
    instance.accountsPresenter = accountsPresenter;
  }
}
