/*
 * Two static setters write the fragment's collaborators straight into its fields, one per call, in
 * whatever order the caller chooses.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xupcostbreakdown;

import injection.MembersInjector;

import app.accessories.presenter.ShopPresenter;

import eventbus.EventBus;

/**
 * Sets the monthly cost breakdown's event bus and shop presenter.
 */
public final class BraroRelBreakDownMonthlyFragment_MembersInjector implements MembersInjector<BraroRelBreakDownMonthlyFragment> {
  /**
   * The value is stored as given, null included, with no check.
   */
  public static void injectEventBus(BraroRelBreakDownMonthlyFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(BraroRelBreakDownMonthlyFragment instance, ShopPresenter presenter) {
    instance.presenter = presenter;
  }
}
