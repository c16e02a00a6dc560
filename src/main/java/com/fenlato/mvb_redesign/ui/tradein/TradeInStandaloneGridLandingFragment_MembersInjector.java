/*
 * Lets the injector set the event bus and an ActionDispatcher on a
 * TradeInStandaloneGridLandingFragment. The dispatcher goes into the field named presenter, even
 * though its type differs from the other screens.
 */
package com.fenlato.mvb_redesign.ui.tradein;

import app.dispatch.actions.ActionDispatcher;

public final class TradeInStandaloneGridLandingFragment_MembersInjector
    implements injection.MembersInjector<TradeInStandaloneGridLandingFragment> {
  public static void injectEventBus(
      TradeInStandaloneGridLandingFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDataManager(
      TradeInStandaloneGridLandingFragment instance, ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
