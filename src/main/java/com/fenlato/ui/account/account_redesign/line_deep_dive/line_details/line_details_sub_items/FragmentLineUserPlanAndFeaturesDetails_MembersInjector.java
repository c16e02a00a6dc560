/*
 * Assigns the event bus and the action dispatcher into the fragment's package-private fields. Each
 * static method sets only its one field, so the order in which they run does not matter.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

import injection.MembersInjector;

public final class FragmentLineUserPlanAndFeaturesDetails_MembersInjector implements MembersInjector<FragmentLineUserPlanAndFeaturesDetails> {
  public static void injectEventBus(FragmentLineUserPlanAndFeaturesDetails instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(FragmentLineUserPlanAndFeaturesDetails instance,
      ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
