/*
 * Static setters that put a presenter and an event bus into a sales rep list fragment's fields,
 * one dependency per method.
 */
package com.fenlato.ui.accessories.sales_rep;

import injection.MembersInjector;

import app.actions.ActionModelPresenter;

import org.greenrobot.eventbus.EventBus;

public final class SalesRepListLandingScreenFragment_MembersInjector implements MembersInjector<SalesRepListLandingScreenFragment> {

  public static void injectPresenter(SalesRepListLandingScreenFragment instance,
      ActionModelPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(SalesRepListLandingScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
