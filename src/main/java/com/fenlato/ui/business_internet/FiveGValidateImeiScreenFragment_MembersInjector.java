/*
 * Two static setters assign an ActionPresenter and an event bus to a
 * FiveGValidateImeiScreenFragment, which takes a different presenter type from most screens here.
 */
package com.fenlato.ui.business_internet;

import injection.MembersInjector;

import imei.ActionPresenter;

import eventbus.EventBus;

public final class FiveGValidateImeiScreenFragment_MembersInjector implements MembersInjector<FiveGValidateImeiScreenFragment> {
  public static void injectPresenter(FiveGValidateImeiScreenFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FiveGValidateImeiScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
