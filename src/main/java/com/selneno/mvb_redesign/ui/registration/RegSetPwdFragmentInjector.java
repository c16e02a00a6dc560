/*
 * Static setters. The event bus goes into eventBus, and the AccountService goes into the field
 * named registrationPresenter, not one named presenter.
 */
package com.selneno.mvb_redesign.ui.registration;

import app.service.AccountService;

public final class RegSetPwdFragmentInjector implements injection.MembersInjector<RegSetPwdFragment> {
  public static void injectEventBus(RegSetPwdFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(RegSetPwdFragment instance, AccountService presenter) {
    instance.registrationPresenter = presenter;
  }
}
