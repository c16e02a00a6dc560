/*
 * Sets the fragment's requester and event bus by writing the fields directly, so those fields must
 * not be private.
 */
package com.fenlato.ui.selfregistration;

import injection.MembersInjector;

import eventbus.EventBus;

import app.registration3.SpocRegistrationRequester;

public final class SelfRegVerifCodeFragment_MembersInjector implements MembersInjector<SelfRegVerifCodeFragment> {
  public static void injectPresenter(SelfRegVerifCodeFragment instance, SpocRegistrationRequester presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(SelfRegVerifCodeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
