/*
 * Writes the presenter and the event bus straight into the fragment's package-private fields,
 * which is why those fields are not private.
 */
package com.fenlato.ui.spoc;

import injection.MembersInjector;

import eventbus.EventBus;

import spoc.DeliveryOptionsHandler;

public final class EnterOTPFragment_MembersInjector
    implements MembersInjector<EnterOTPFragment> {
  public static void injectPresenter(EnterOTPFragment instance,
      DeliveryOptionsHandler presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(EnterOTPFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
