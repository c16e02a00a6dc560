/*
 * Static setters store the action dispatcher and event bus into the fragment's package-private
 * fields, so an injection component can fill them from outside the class; each call overwrites the
 * previous value.
 */
package com.fenlato.ui.transactions.call_forwarding;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class FragmentSetUpCallForward_MembersInjector implements MembersInjector<FragmentSetUpCallForward> {
  public static void injectPresenter(FragmentSetUpCallForward instance,
      ActionDispatcher presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentSetUpCallForward instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
