/*
 * Assigns the event bus and action dispatcher to FragmentCallForwardingOptions's injected fields
 * by direct writes, which works because those fields are package-private and this class is in the
 * same package.
 */
package com.fenlato.ui.transactions.call_forwarding;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class FragmentCallForwardingOptions_MembersInjector implements MembersInjector<FragmentCallForwardingOptions> {
  public static void injectEventBus(FragmentCallForwardingOptions instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(FragmentCallForwardingOptions instance,
      ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
