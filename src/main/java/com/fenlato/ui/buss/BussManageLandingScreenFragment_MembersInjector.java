/*
 * Two static setters give a BussManageLandingScreenFragment its EventBus and its
 * AccountActionHandler presenter, each assigning the passed value straight to the field without a
 * check.
 */
package com.fenlato.ui.buss;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import org.greenrobot.eventbus.EventBus;

public final class BussManageLandingScreenFragment_MembersInjector implements MembersInjector<BussManageLandingScreenFragment> {
  public static void injectEventBus(BussManageLandingScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BussManageLandingScreenFragment instance,
      AccountActionHandler presenter) {
    instance.presenter = presenter;
  }
}
