/*
 * Sets the presenter and event bus of a BussManageServiceInfoFragment, each static method
 * assigning one dependency straight into the fragment's field, so those fields must be visible
 * within this package.
 */
package com.fenlato.ui.buss;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.action.handlers.AccountActionHandler;

public final class BussManageServiceInfoFragment_MembersInjector implements MembersInjector<BussManageServiceInfoFragment> {
  public static void injectPresenter(BussManageServiceInfoFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(BussManageServiceInfoFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
