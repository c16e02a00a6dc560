package com.fenlato.ui.spoc;

import injection.MembersInjector;

import ww.c_2;

import spoc.DeliveryOptionsHandler;

public final class LoginOTPOptionFragment_MembersInjector  implements MembersInjector<LoginOTPOptionFragment> {
  public static void injectEventBus(LoginOTPOptionFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(LoginOTPOptionFragment instance, DeliveryOptionsHandler presenter) {
    instance.presenter = presenter;
  }
}
