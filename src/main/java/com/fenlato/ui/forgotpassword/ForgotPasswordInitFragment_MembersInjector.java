/*
 * Injects the event bus, presenter and shared preferences into ForgotPasswordInitFragment from the
 * providers given to the constructor. injectMembers asks each provider for one value per call and
 * assigns it through a static helper. Each helper writes the fragment's package-private field
 * directly and can also be called alone to set a single field.
 */
package com.fenlato.ui.forgotpassword;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import eventbus.EventBus;

import javax.inject.Provider;

import forgotpassword.ForgotPasswordPresenter;

public final class ForgotPasswordInitFragment_MembersInjector
    implements MembersInjector<ForgotPasswordInitFragment> {
  /**
   * The order of assignment has no effect here, because the three fields are independent and none
   * of them is read during injection.
   */
  @Override
  public void injectMembers(ForgotPasswordInitFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectForgotPasswordPresenter(instance, forgotPasswordPresenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  private Provider<EventBus> eventBusProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  public ForgotPasswordInitFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.forgotPasswordPresenterProvider = forgotPasswordPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static void injectEventBus(
      ForgotPasswordInitFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectForgotPasswordPresenter(
      ForgotPasswordInitFragment instance,
      ForgotPasswordPresenter forgotPasswordPresenter) {
    instance.forgotPasswordPresenter = forgotPasswordPresenter;
  }

  public static void injectSharedPreferences(
      ForgotPasswordInitFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
