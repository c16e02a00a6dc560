/*
 * Gives GaldeRiaDetailsScreenFragment its dependencies: injectPrimary stores the EventBus and
 * injectSecondary stores the transaction presenter, received as actionHandler, in the fragment's
 * presenter field, each by direct assignment.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import eventbus.EventBus;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import injection.MembersInjector;

public final class GaldeRiaDetailsScreenFragmentMembersInjector implements MembersInjector<GaldeRiaDetailsScreenFragment> {
  public static void injectPrimary(GaldeRiaDetailsScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecondary(GaldeRiaDetailsScreenFragment instance, DradeNixTransactionPresenter actionHandler) {
    instance.presenter = actionHandler;
  }
}
