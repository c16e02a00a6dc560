/*
 * Gives GaldeRiaCallingSequenceFragment its dependencies: injectPrimary assigns the EventBus and
 * injectSecondary the transaction presenter straight into the fragment's fields, with no checks,
 * so a later call overwrites the earlier value.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import eventbus.EventBus;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import injection.MembersInjector;

public final class GaldeRiaCallingSequenceFragmentMembersInjector implements MembersInjector<GaldeRiaCallingSequenceFragment> {
  public static void injectPrimary(GaldeRiaCallingSequenceFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecondary(GaldeRiaCallingSequenceFragment instance, DradeNixTransactionPresenter presenter) {
    instance.presenter = presenter;
  }
}
