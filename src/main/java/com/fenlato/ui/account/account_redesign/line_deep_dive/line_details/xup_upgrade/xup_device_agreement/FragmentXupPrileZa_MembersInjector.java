/*
 * Assigns the dispatcher and event bus straight into the fragment's package-visible fields, one
 * static setter per dependency, so both are set before the fragment uses them.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_device_agreement;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class FragmentXupPrileZa_MembersInjector implements MembersInjector<FragmentXupPrileZa> {
  public static void injectPresenter(FragmentXupPrileZa instance, ActionDispatcher presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentXupPrileZa instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
