/*
 * Assigns the fragment's three package-private dependencies, the action dispatcher, the event bus
 * and the commerce presenter, each through its own static method that writes the field directly.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_recommendation;

import injection.InstanceInjector;

import app.dispatch.actions.ActionDispatcher;

import events.AppEventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class FragmentXupRecommendations_MembersInjector implements InstanceInjector<FragmentXupRecommendations> {
  public static void injectPresenter(FragmentXupRecommendations target, ActionDispatcher presenter) {
    target.presenter = presenter;
  }

  public static void injectEventBus(FragmentXupRecommendations target, AppEventBus eventBus) {
    target.eventBus = eventBus;
  }

  public static void injectAccessoriesPresenter(FragmentXupRecommendations target,
      CommerceActionPresenter accessoriesPresenter) {
    target.accessoriesPresenter = accessoriesPresenter;
  }
}
