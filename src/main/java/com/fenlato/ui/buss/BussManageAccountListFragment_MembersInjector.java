/*
 * Two static setters store the AccountActionHandler presenter and the EventBus on a
 * BussManageAccountListFragment. onStart and onStop call methods on that bus, so it must be set
 * before onStart.
 */
package com.fenlato.ui.buss;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import org.greenrobot.eventbus.EventBus;

public final class BussManageAccountListFragment_MembersInjector implements MembersInjector<BussManageAccountListFragment> {
  public static void injectPresenter(BussManageAccountListFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(BussManageAccountListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
