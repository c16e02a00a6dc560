/*
 * Two static setters give a FiveGOrderDetailScreenFragment its landing presenter and event bus by
 * direct field assignment, in any order.
 */
package com.fenlato.ui.business_internet;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class FiveGOrderDetailScreenFragment_MembersInjector implements MembersInjector<FiveGOrderDetailScreenFragment> {
  public static void injectPresenter(FiveGOrderDetailScreenFragment instance,
      LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGOrderDetailScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
