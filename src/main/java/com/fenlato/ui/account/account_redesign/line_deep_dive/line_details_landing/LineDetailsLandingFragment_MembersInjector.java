/*
 * Fills the event bus and presenter fields of a LineDetailsLandingFragment by direct assignment,
 * one static method per field. Those fields are therefore package-private rather than private.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details_landing;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class LineDetailsLandingFragment_MembersInjector implements MembersInjector<LineDetailsLandingFragment> {
  public static void injectEventBus(LineDetailsLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(LineDetailsLandingFragment instance,
      ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
