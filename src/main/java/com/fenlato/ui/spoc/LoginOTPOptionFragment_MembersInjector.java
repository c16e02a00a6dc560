package com.fenlato.ui.spoc;

import av.a_2;

import ww.c_2;

import spoc.DeliveryOptionsHandler;

public final class LoginOTPOptionFragment_MembersInjector  implements a_2<LoginOTPOptionFragment> {
  public static void injectEventBus(LoginOTPOptionFragment instance, c_2 eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(LoginOTPOptionFragment instance, DeliveryOptionsHandler presenter) {
    instance.presenter = presenter;
  }
}
