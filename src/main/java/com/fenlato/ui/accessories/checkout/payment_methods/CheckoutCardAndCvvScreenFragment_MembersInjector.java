/*
 * Assigns the event bus and the commerce presenter straight into a
 * CheckoutCardAndCvvScreenFragment's package-visible fields. Each call replaces the field without
 * a null check.
 */
package com.fenlato.ui.accessories.checkout.payment_methods;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;

public final class CheckoutCardAndCvvScreenFragment_MembersInjector implements MembersInjector<CheckoutCardAndCvvScreenFragment> {
  public static void injectEventBus(CheckoutCardAndCvvScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(CheckoutCardAndCvvScreenFragment instance,
      CommerceActionPresenter presenter) {
    instance.presenter = presenter;
  }
}
