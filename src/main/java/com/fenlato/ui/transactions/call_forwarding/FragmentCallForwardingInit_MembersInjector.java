/*
 * Assigns the event bus and action dispatcher to FragmentCallForwardingInit's injected fields by
 * direct writes, which works because those fields are package-private and this class is in the
 * same package.
 */
package com.fenlato.ui.transactions.call_forwarding;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class FragmentCallForwardingInit_MembersInjector implements MembersInjector<FragmentCallForwardingInit> {
  public static void injectEventBus(FragmentCallForwardingInit instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(FragmentCallForwardingInit instance, ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
