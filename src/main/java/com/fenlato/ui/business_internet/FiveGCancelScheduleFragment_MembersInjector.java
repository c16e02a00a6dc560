/*
 * Two static setters store a landing presenter and an event bus directly into a
 * FiveGCancelScheduleFragment's fields; because the calls are independent, their order does not
 * matter.
 */
package com.fenlato.ui.business_internet;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class FiveGCancelScheduleFragment_MembersInjector implements MembersInjector<FiveGCancelScheduleFragment> {
  public static void injectPresenter(FiveGCancelScheduleFragment instance,
                                     LandingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGCancelScheduleFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
