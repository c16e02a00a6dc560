package com.fenlato.ui.buss;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import ww.c_2;

/**
 * Writes the event bus and presenter straight into the fragment's fields, which therefore must not
 * be private.
 */
public final class BussManageBillingAccountInfoFragment_MembersInjector implements MembersInjector<BussManageBillingAccountInfoFragment> {
  public static void injectEventBus(BussManageBillingAccountInfoFragment instance,
      c_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BussManageBillingAccountInfoFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }
}
