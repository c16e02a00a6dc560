/*
 * Gives GaldeRiaAvailableLinesFragment its two dependencies from outside: injectPrimary stores the
 * EventBus and injectSecondary the transaction presenter, each writing the field directly and
 * replacing any earlier value.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import eventbus.EventBus;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import injection.MembersInjector;

public final class GaldeRiaAvailableLinesFragmentMembersInjector implements MembersInjector<GaldeRiaAvailableLinesFragment> {
  public static void injectPrimary(GaldeRiaAvailableLinesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecondary(GaldeRiaAvailableLinesFragment instance, DradeNixTransactionPresenter transactionPresenter) {
    instance.presenter = transactionPresenter;
  }
}
