/*
 * Assigns the three dependencies of GalnoVelOrderSummaryFragment (event bus, action dispatcher and
 * commerce-action presenter) by writing straight into its fields, so the fragment's fields must
 * stay visible to this package.
 */
package com.fenlato.ui.transactions.replace_sim;

import app.accessories.presenter.CommerceActionPresenter;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class GalnoVelOrderSummaryFragment_MembersInjector implements MembersInjector<GalnoVelOrderSummaryFragment> {
  /**
   * Each method is a plain field store with no null check, so whatever value is passed, null
   * included, ends up on the fragment.
   */
  public static void injectEventBus(GalnoVelOrderSummaryFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(GalnoVelOrderSummaryFragment instance,
      ActionDispatcher presenter) {
    instance.presenter = presenter;
  }

  public static void injectAccessoriesPresenter(GalnoVelOrderSummaryFragment instance,
      CommerceActionPresenter accessoriesPresenter) {
    instance.accessoriesPresenter = accessoriesPresenter;
  }
}
