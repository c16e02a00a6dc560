/*
 * Static helpers store the event bus and action presenter into a delivery method fragment's
 * fields. They validate nothing, and a later call replaces an earlier value.
 */
package com.fenlato.ui.digital_prospect;

import injection.MembersInjector;

import presenter.ActionPresenter;

import org.greenrobot.eventbus.EventBus;

public final class DPDeliveryMethodScreenFragment_MembersInjector implements MembersInjector<DPDeliveryMethodScreenFragment> {
  public static void injectEventBus(DPDeliveryMethodScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPDeliveryMethodScreenFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
