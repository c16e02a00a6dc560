package com.fenlato.ui.buss;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import ww.c_2;

/**
 * Static setters write directly into non-private fragment fields. A repeated call overwrites the
 * previous value.
 */
public final class BussManageLicenceInfoListFragment_MembersInjector implements MembersInjector<BussManageLicenceInfoListFragment> {
  public static void injectEventBus(BussManageLicenceInfoListFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BussManageLicenceInfoListFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }
}
