package com.fenlato.ui.buss;

import injection.MembersInjector;

import ww.c_2;

import app.action.handlers.AccountActionHandler;

/**
 * Static setters for the fragment's presenter and eventBus fields. Neither checks its argument for
 * null.
 */
public final class BussManageServiceInfoFragment_MembersInjector implements MembersInjector<BussManageServiceInfoFragment> {
  public static void injectPresenter(BussManageServiceInfoFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(BussManageServiceInfoFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }
}
