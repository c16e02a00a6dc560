/*
 * Writes the given EventBus straight into the fragment's package-visible eventBus field, which the
 * fragment later uses in onStart and onStop.
 */
package com.fenlato.ui.accessories.checkout.payment_methods.scanner;

import injection.MembersInjector;

import eventbus.EventBus;

public final class CreditCardScannerMLFragment_MembersInjector
  implements MembersInjector<CreditCardScannerMLFragment>
{
  public static void injectEventBus(CreditCardScannerMLFragment instance, EventBus eventBus)
  {
    instance.eventBus = eventBus;
  }
}
