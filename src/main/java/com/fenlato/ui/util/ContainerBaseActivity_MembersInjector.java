/*
 * Fills the dependencies of a ContainerBaseActivity from two providers. injectMembers first runs
 * the parent MVBBaseActivity injections for the event bus and build config, then sets this class's
 * own eventBus field through injectEventBus. It calls eventBusProvider.get() once for each of
 * those two assignments.
 */
package com.fenlato.ui.util;

import dagger.MembersInjector;

import com.fenlato.ui.MVBBaseActivity_MembersInjector;

import eventbus.EventBus;

import app.BaseLibBuildConfig;

import providers.PresenterFactory;

public final class ContainerBaseActivity_MembersInjector implements MembersInjector<ContainerBaseActivity> {
  private final PresenterFactory<EventBus> eventBusProvider;

  private final PresenterFactory<BaseLibBuildConfig> baseLibBuildConfigProvider;

  public ContainerBaseActivity_MembersInjector(PresenterFactory<EventBus> eventBusProvider,
      PresenterFactory<BaseLibBuildConfig> baseLibBuildConfigProvider) {
    this.eventBusProvider = eventBusProvider;
    this.baseLibBuildConfigProvider = baseLibBuildConfigProvider;
  }

  public static MembersInjector<ContainerBaseActivity> create(
      PresenterFactory<EventBus> eventBusProvider,
      PresenterFactory<BaseLibBuildConfig> baseLibBuildConfigProvider) {
    return new ContainerBaseActivity_MembersInjector(eventBusProvider, baseLibBuildConfigProvider);
  }

  @Override
  public void injectMembers(ContainerBaseActivity instance) {
    // Parent fields are injected before the subclass field, and because get() is called separately
    // each time, both eventBus fields share one instance only if the provider returns the same
    // object.
    MVBBaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    MVBBaseActivity_MembersInjector.injectBaseLibBuildConfig(instance, baseLibBuildConfigProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static and writing the package-private field directly, which requires
   * ContainerBaseActivity.eventBus not to be private.
   */
  public static void injectEventBus(ContainerBaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
