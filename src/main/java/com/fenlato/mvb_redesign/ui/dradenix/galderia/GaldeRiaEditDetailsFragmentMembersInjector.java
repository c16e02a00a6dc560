/*
 * Gives GaldeRiaEditDetailsFragment its dependencies: injectPrimary writes the EventBus and
 * injectSecondary the transaction presenter into the fragment's fields by plain assignment, so
 * each call replaces what was there.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import eventbus.EventBus;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import injection.MembersInjector;

public final class GaldeRiaEditDetailsFragmentMembersInjector implements MembersInjector<GaldeRiaEditDetailsFragment> {
  public static void injectPrimary(GaldeRiaEditDetailsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecondary(GaldeRiaEditDetailsFragment instance, DradeNixTransactionPresenter presenter) {
    instance.presenter = presenter;
  }
}
