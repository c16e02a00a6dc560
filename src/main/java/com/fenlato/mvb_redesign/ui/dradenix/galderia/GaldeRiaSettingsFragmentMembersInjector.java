/*
 * Gives GaldeRiaSettingsFragment its dependencies: injectPrimary stores the EventBus, and
 * injectSecondary stores the transaction presenter in the fragment's actionHandler field, each by
 * plain assignment that replaces any earlier value.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import eventbus.EventBus;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import injection.MembersInjector;

public final class GaldeRiaSettingsFragmentMembersInjector implements MembersInjector<GaldeRiaSettingsFragment> {
  public static void injectPrimary(GaldeRiaSettingsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecondary(GaldeRiaSettingsFragment instance, DradeNixTransactionPresenter actionHandler) {
    instance.actionHandler = actionHandler;
  }
}
