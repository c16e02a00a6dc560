/*
 * Static setters that store the event bus in EnterPasswordScreenFragment's eventBus field and the
 * AccountService in its presenter field.
 */
package com.selneno.mvb_redesign.ui.registration;

import app.service.AccountService;

public final class EnterPasswordScreenFragmentInjector implements injection.MembersInjector<EnterPasswordScreenFragment> {
  public static void injectEventBus(EnterPasswordScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(EnterPasswordScreenFragment instance, AccountService presenter) {
    instance.presenter = presenter;
  }
}
