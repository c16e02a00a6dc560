package com.fenlato.ui.buss;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import ww.c_2;

/**
 * Static setters assign the event bus and presenter into non-private fragment fields. Later calls
 * replace earlier values.
 */
public final class BussManageIndividualLicenseFragment_MembersInjector implements MembersInjector<BussManageIndividualLicenseFragment> {
  public static void injectEventBus(BussManageIndividualLicenseFragment instance,
      c_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BussManageIndividualLicenseFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }
}
