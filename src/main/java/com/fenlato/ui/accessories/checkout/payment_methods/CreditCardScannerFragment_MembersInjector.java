/*
 * Assigns the event bus into a CreditCardScannerFragment's package-visible eventBus field,
 * replacing any earlier value.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class CreditCardScannerFragment_MembersInjector implements MembersInjector<CreditCardScannerFragment> {
  public static void injectEventBus(CreditCardScannerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
