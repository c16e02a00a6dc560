/*
 * Stores the event bus and the AccountActionHandler presenter on a
 * BussManageBillingAccountInfoFragment, one field per static method, assigning each given value
 * without any check.
 */
package com.fenlato.ui.buss;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import org.greenrobot.eventbus.EventBus;

public final class BussManageBillingAccountInfoFragment_MembersInjector implements MembersInjector<BussManageBillingAccountInfoFragment> {
  public static void injectEventBus(BussManageBillingAccountInfoFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BussManageBillingAccountInfoFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }
}
