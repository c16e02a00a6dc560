package com.selneno.mvb_redesign.ui.registration;

import app.service.AccountService;

/**
 * Stores the event bus, and the AccountService goes into accountService.
 */
public final class RegWelcomeFragmentInjector implements injection.MembersInjector<RegWelcomeFragment> {
  public static void injectEventBus(RegWelcomeFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(RegWelcomeFragment instance, AccountService presenter) {
    instance.accountService = presenter;
  }
}
