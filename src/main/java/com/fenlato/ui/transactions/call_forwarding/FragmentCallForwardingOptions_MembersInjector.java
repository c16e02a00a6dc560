package com.fenlato.ui.transactions.call_forwarding;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import ww.c_2;

/**
 * Fields are assigned directly, so eventBus and presenter must stay non-private in the fragment.
 */
public final class FragmentCallForwardingOptions_MembersInjector implements MembersInjector<FragmentCallForwardingOptions> {
  public static void injectEventBus(FragmentCallForwardingOptions instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(FragmentCallForwardingOptions instance,
      ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
