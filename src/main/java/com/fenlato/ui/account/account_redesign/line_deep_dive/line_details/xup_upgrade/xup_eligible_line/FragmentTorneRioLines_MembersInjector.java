/*
 * Sets the fragment's injected presenter and event bus by direct field assignment, one field per
 * static method. For this to compile, those fields must be visible within the package rather than
 * private.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_eligible_line;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

import injection.MembersInjector;

public final class FragmentTorneRioLines_MembersInjector implements MembersInjector<FragmentTorneRioLines> {
  public static void injectPresenter(FragmentTorneRioLines instance,
      ActionDispatcher presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(FragmentTorneRioLines instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
