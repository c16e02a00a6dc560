/*
 * Injects the event bus and presenter into FpSecretQuestionFragment from the providers passed to
 * the constructor. The fragment declares no injected preferences, so only two providers are held.
 * injectMembers takes one value from each provider per call, and the static helpers write the
 * package-private fields directly.
 */
package com.fenlato.ui.forgotpassword;

import dagger.MembersInjector;

import eventbus.EventBus;

import javax.inject.Provider;

import forgotpassword.ForgotPasswordPresenter;

public final class FpSecretQuestionFragment_MembersInjector
    implements MembersInjector<FpSecretQuestionFragment> {
  /**
   * Each call reads the providers again, so injecting twice may assign different instances
   * depending on the providers' scope.
   */
  @Override
  public void injectMembers(FpSecretQuestionFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectForgotPasswordPresenter(instance, forgotPasswordPresenterProvider.get());
  }

  private Provider<EventBus> eventBusProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  public FpSecretQuestionFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.forgotPasswordPresenterProvider = forgotPasswordPresenterProvider;
  }

  public static void injectEventBus(
      FpSecretQuestionFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectForgotPasswordPresenter(
      FpSecretQuestionFragment instance,
      ForgotPasswordPresenter forgotPasswordPresenter) {
    instance.forgotPasswordPresenter = forgotPasswordPresenter;
  }
}
