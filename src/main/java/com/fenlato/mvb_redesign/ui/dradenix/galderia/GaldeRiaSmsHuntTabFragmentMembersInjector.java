/*
 * Gives GaldeRiaSmsHuntTabFragment its dependencies with the presenter first: injectPrimary stores
 * the transaction presenter in actionHandler, and injectSecondary stores the EventBus, each by
 * direct field assignment.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import eventbus.EventBus;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import injection.MembersInjector;

public final class GaldeRiaSmsHuntTabFragmentMembersInjector implements MembersInjector<GaldeRiaSmsHuntTabFragment> {
  public static void injectPrimary(GaldeRiaSmsHuntTabFragment instance,
      DradeNixTransactionPresenter actionHandler) {
    instance.actionHandler = actionHandler;
  }

  public static void injectSecondary(GaldeRiaSmsHuntTabFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
