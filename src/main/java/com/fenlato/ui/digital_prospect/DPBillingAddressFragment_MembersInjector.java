/*
 * Static helpers fill a billing address fragment's event bus and presenter fields by plain
 * assignment. They do no null check, so a null argument leaves the field null.
 */
package com.fenlato.ui.digital_prospect;

import injection.MembersInjector;

import presenter.ActionPresenter;

import org.greenrobot.eventbus.EventBus;

public final class DPBillingAddressFragment_MembersInjector implements MembersInjector<DPBillingAddressFragment> {
  /**
   * Overwrites any event bus already set on the instance.
   */
  public static void injectEventBus(DPBillingAddressFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(DPBillingAddressFragment instance,
      ActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
