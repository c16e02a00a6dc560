/*
 * Gives a FragmentSharedLinesTab its eventbus.EventBus and AlertsTracker presenter. Each static
 * method only assigns one field, so they may be called in either order.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import app.boost.AlertsTracker;

public final class FragmentSharedLinesTabMembersInjector implements injection.MembersInjector<FragmentSharedLinesTab> {
  public static void injectEventBus(FragmentSharedLinesTab instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(FragmentSharedLinesTab instance, AlertsTracker presenter) {
    instance.presenter = presenter;
  }
}
