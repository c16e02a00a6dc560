/*
 * Static helpers assign an event bus and an action presenter to a steps screen fragment's fields.
 * They do no validation, so a null argument is stored as given.
 */
package com.fenlato.ui.digital_prospect;

import injection.MembersInjector;

import presenter.ActionPresenter;

import org.greenrobot.eventbus.EventBus;

public final class DPStepsScreenFragment_MembersInjector implements MembersInjector<DPStepsScreenFragment> {
  public static void injectEventBus(DPStepsScreenFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPStepsScreenFragment instance, ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
