/*
 * Static setters that the dependency graph uses to assign ErrorFragment's package-private
 * presenter, event bus and build-config fields. Each writes one field directly, with no checks.
 */
package com.fenlato.ui;

import app.BaseLibBuildConfig;
import app.launcher.presenter.ActionRequestPresenter;

import eventbus.AppEventBus;

import injection.Injector;

public final class ErrorFragment_MembersInjector implements Injector<ErrorFragment> {
  public static void injectLoginPresenter(ErrorFragment instance,
      ActionRequestPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectEventBus(ErrorFragment instance, AppEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectBaseLibBuildConfig(ErrorFragment instance,
      BaseLibBuildConfig baseLibBuildConfig) {
    instance.baseLibBuildConfig = baseLibBuildConfig;
  }
}
