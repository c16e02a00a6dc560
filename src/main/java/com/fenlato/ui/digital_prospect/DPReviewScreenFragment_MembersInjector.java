/*
 * Static helpers store an event bus and an action presenter in a review screen fragment. Each call
 * assigns its argument directly, replacing any earlier value.
 */
package com.fenlato.ui.digital_prospect;

import injection.MembersInjector;

import presenter.ActionPresenter;

import org.greenrobot.eventbus.EventBus;

public final class DPReviewScreenFragment_MembersInjector implements MembersInjector<DPReviewScreenFragment> {
  public static void injectEventBus(DPReviewScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPReviewScreenFragment instance, ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
