/*
 * Gives GaldeRiaTabLandingFragment its dependencies: injectPrimary writes the EventBus and
 * injectSecondary the transaction presenter into the fragment's fields, with no null checks, so
 * each call replaces the earlier value.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import eventbus.EventBus;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import injection.MembersInjector;

public final class GaldeRiaTabLandingFragmentMembersInjector implements MembersInjector<GaldeRiaTabLandingFragment> {
  public static void injectPrimary(GaldeRiaTabLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecondary(GaldeRiaTabLandingFragment instance,
      DradeNixTransactionPresenter presenter) {
    instance.presenter = presenter;
  }
}
