/*
 * Each static method sets one dependency on a BussManageIndividualLicenseFragment, either the
 * EventBus or the AccountActionHandler presenter, storing the argument unchecked.
 */
package com.fenlato.ui.buss;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import org.greenrobot.eventbus.EventBus;

public final class BussManageIndividualLicenseFragment_MembersInjector implements MembersInjector<BussManageIndividualLicenseFragment> {
  public static void injectEventBus(BussManageIndividualLicenseFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BussManageIndividualLicenseFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }
}
