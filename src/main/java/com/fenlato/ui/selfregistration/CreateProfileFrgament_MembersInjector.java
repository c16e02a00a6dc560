/*
 * Assigns the requester and event bus to the fragment's package-visible fields; the fields carry
 * no access modifier so these static setters in the same package can reach them.
 */
package com.fenlato.ui.selfregistration;

import injection.MembersInjector;

import eventbus.EventBus;

import app.registration3.SpocRegistrationRequester;

public final class CreateProfileFrgament_MembersInjector implements MembersInjector<CreateProfileFrgament> {
  public static void injectRegistrationPresenter(CreateProfileFrgament instance, SpocRegistrationRequester registrationPresenter) {
    instance.registrationPresenter = registrationPresenter;
  }

  public static void injectEventBus(CreateProfileFrgament instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
