package com.fenlato.ui.transactions.call_forwarding;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import ww.c_2;

/**
 * Fields are assigned directly, so eventBus and presenter must stay non-private in the fragment.
 */
public final class FragmentCallForwardingInit_MembersInjector implements MembersInjector<FragmentCallForwardingInit> {
  public static void injectEventBus(FragmentCallForwardingInit instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(FragmentCallForwardingInit instance, ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
