/*
 * Static helpers that set the fragment's injected EventBus and presenter fields directly on the
 * given instance.
 */
package com.fenlato.ui.spoc;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import spoc.DeliveryOptionsHandler;

public final class LoginOTPOptionFragment_MembersInjector  implements MembersInjector<LoginOTPOptionFragment> {
  public static void injectEventBus(LoginOTPOptionFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(LoginOTPOptionFragment instance, DeliveryOptionsHandler presenter) {
    instance.presenter = presenter;
  }
}
