/*
 * Gives GaldeRiaSMSHuntScreenFragment its dependencies in the opposite order to most of its
 * siblings: injectPrimary stores the transaction presenter in presenter, and injectSecondary
 * stores the EventBus.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import eventbus.EventBus;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import injection.MembersInjector;

public final class GaldeRiaSMSHuntScreenFragmentMembersInjector implements MembersInjector<GaldeRiaSMSHuntScreenFragment> {
  public static void injectPrimary(GaldeRiaSMSHuntScreenFragment instance, DradeNixTransactionPresenter actionHandler) {
    instance.presenter = actionHandler;
  }

  public static void injectSecondary(GaldeRiaSMSHuntScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
