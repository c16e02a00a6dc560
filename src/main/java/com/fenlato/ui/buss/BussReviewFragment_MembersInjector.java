/*
 * Writes BussReviewFragment's event bus and its account and landing handlers directly into its
 * package-private fields, one static method per dependency.
 */
package com.fenlato.ui.buss;

import injection.MembersInjector;

import app.action.handlers.AccountActionHandler;

import app.action.handlers.LandingActionHandler;

import eventbus.EventBus;

public final class BussReviewFragment_MembersInjector implements MembersInjector<BussReviewFragment> {
  public static void injectEventBus(BussReviewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BussReviewFragment instance, AccountActionHandler accountActionHandler) {
    instance.presenter = accountActionHandler;
  }

  /**
   * refreshPresenter is the handler that item edits and removals are sent through.
   */
  public static void injectRefreshPresenter(BussReviewFragment instance, LandingActionHandler landingActionHandler) {
    instance.refreshPresenter = landingActionHandler;
  }
}
