package com.fenlato.ui.digital_prospect;

import av.a_2;

import presenter.ActionPresenter;

import ww.c_2;

/**
 * Writes into the fragment's fields, so eventBus and presenter must not become private.
 */
public final class DPStepsScreenFragment_MembersInjector implements a_2<DPStepsScreenFragment> {
  public static void injectEventBus(DPStepsScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPStepsScreenFragment instance, ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
