/*
 * Writes an injected EventBus and CyraLinPresenter into ReviewChangeFragment's package-private
 * eventBus and presenter fields.
 */
package com.fenlato.ui.transactions.add_or_remove_features;

import app.presenter.arf.CyraLinPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class ReviewChangeFragment_MembersInjector implements MembersInjector<ReviewChangeFragment> {
  public static void injectEventBus(ReviewChangeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(ReviewChangeFragment instance,
      CyraLinPresenter presenter) {
    instance.presenter = presenter;
  }
}
