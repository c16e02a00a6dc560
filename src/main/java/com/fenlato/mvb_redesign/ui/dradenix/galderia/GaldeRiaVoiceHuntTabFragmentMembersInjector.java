/*
 * Gives GaldeRiaVoiceHuntTabFragment its dependencies with the presenter first: injectPrimary
 * stores the transaction presenter and injectSecondary the EventBus, each assigned directly to the
 * fragment's field.
 */
package com.fenlato.mvb_redesign.ui.dradenix.galderia;

import eventbus.EventBus;
import app.dradenix.transaction.DradeNixTransactionPresenter;
import injection.MembersInjector;

public final class GaldeRiaVoiceHuntTabFragmentMembersInjector implements MembersInjector<GaldeRiaVoiceHuntTabFragment> {
  public static void injectPrimary(GaldeRiaVoiceHuntTabFragment instance,
      DradeNixTransactionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSecondary(GaldeRiaVoiceHuntTabFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
