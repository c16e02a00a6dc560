/*
 * Assigns the event bus and the action dispatcher to a FragmentShopLineListScreen's
 * package-visible fields; both must be set before the fragment's lifecycle and request code uses
 * them.
 */
package com.fenlato.ui.accessories.shop_landing.common_shop_landing;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class FragmentShopLineListScreen_MembersInjector
    implements MembersInjector<FragmentShopLineListScreen> {
  public static void injectEventBus(FragmentShopLineListScreen instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(
      FragmentShopLineListScreen instance, ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
