/*
 * Assigns the presenter and event bus into an AddOTPOptionFragment's @Inject fields; direct
 * assignment works because those fields have package access and this class is in the same package.
 */
package com.fenlato.ui.spoc;

import injection.FieldInjector;

import eventbus.AppEventBus;

import spoc.DeliveryOptionsHandler;

public final class AddOTPOptionFragment_MembersInjector implements FieldInjector<AddOTPOptionFragment> {
  public static void injectPresenter(AddOTPOptionFragment instance,
      DeliveryOptionsHandler presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(AddOTPOptionFragment instance, AppEventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
