/*
 * Two static setters give a BussManageLicenceInfoListFragment its EventBus and its
 * AccountActionHandler presenter, each assigning the passed value straight to the field without
 * any check.
 */
package com.fenlato.ui.buss;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import org.greenrobot.eventbus.EventBus;

public final class BussManageLicenceInfoListFragment_MembersInjector implements MembersInjector<BussManageLicenceInfoListFragment> {
  public static void injectEventBus(BussManageLicenceInfoListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BussManageLicenceInfoListFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }
}
