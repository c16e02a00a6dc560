/*
 * Gives GaldeRiaLandingFragment its dependencies: injectPrimary stores the EventBus, and
 * injectSecondary stores the transaction presenter in the fragment's listener field, each by
 * direct assignment with no checks.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import eventbus.EventBus;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import injection.MembersInjector;

public final class GaldeRiaLandingFragmentMembersInjector implements MembersInjector<GaldeRiaLandingFragment> {
  public static void injectPrimary(GaldeRiaLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecondary(GaldeRiaLandingFragment instance, DradeNixTransactionPresenter listener) {
    instance.listener = listener;
  }
}
