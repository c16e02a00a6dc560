/*
 * Injects an AccountActionHandler presenter and an event bus into a
 * BussManageSubProductsLandingFragment by plain field assignment, one static method per
 * dependency, with no null checks.
 */
package com.fenlato.ui.buss;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.action.handlers.AccountActionHandler;

public final class BussManageSubProductsLandingFragment_MembersInjector implements MembersInjector<BussManageSubProductsLandingFragment> {
  public static void injectPresenter(BussManageSubProductsLandingFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(BussManageSubProductsLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
