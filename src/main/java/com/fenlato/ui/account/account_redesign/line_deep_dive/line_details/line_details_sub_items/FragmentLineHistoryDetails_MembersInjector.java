/*
 * Static setters for FragmentLineHistoryDetails's presenter and eventBus. Each one assigns the
 * given object straight into the field, so those fields must stay non-private and in this package.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class FragmentLineHistoryDetails_MembersInjector implements MembersInjector<FragmentLineHistoryDetails> {
  public static void injectPresenter(FragmentLineHistoryDetails instance, ActionDispatcher presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentLineHistoryDetails instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
