/*
 * Fills the three injected fields of FiveGNoticeScreenFragment from the providers handed to its
 * constructor. injectMembers takes one value from each provider per call and assigns it through a
 * static helper. Each helper writes a package-private field directly, so those fields must stay
 * non-private and in this package.
 */
package com.fenlato.ui.fiveg;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import eventbus.EventBus;

import fivegnotice.FiveGNoticePresenter;

import javax.inject.Provider;

public final class FiveGNoticeScreenFragment_MembersInjector
    implements MembersInjector<FiveGNoticeScreenFragment> {
  /**
   * Each call asks every provider again, so whether the fragment gets a new object or a shared one
   * depends on the provider's scope.
   */
  @Override
  public void injectMembers(FiveGNoticeScreenFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  private Provider<EventBus> eventBusProvider;

  private Provider<FiveGNoticePresenter> presenterProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  public FiveGNoticeScreenFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<FiveGNoticePresenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static void injectEventBus(
      FiveGNoticeScreenFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(
      FiveGNoticeScreenFragment instance, FiveGNoticePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPreferences(
      FiveGNoticeScreenFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
