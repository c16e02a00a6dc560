package com.selneno.mvb_redesign.ui.registration;

import spoc.DeliveryOptionsHandler;

/**
 * Stores the event bus, and the DeliveryOptionsHandler goes into the field deliveryOptionsHandler.
 */
public final class RegSimplAddOTPOptionFragmentInjector implements injection.MembersInjector<RegSimplAddOTPOptionFragment> {
  public static void injectEventBus(RegSimplAddOTPOptionFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectHelper(RegSimplAddOTPOptionFragment instance, DeliveryOptionsHandler helper) {
    instance.deliveryOptionsHandler = helper;
  }
}
