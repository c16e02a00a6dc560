/*
 * Static setters that the dependency graph uses to assign MVBBaseActivity's event bus and
 * build-config fields directly, with no checks or other logic.
 */
package com.fenlato.ui;

import app.BaseLibBuildConfig;

import eventbus.AppEventBus;

import injection.Injector;

public final class MVBBaseActivity_MembersInjector implements Injector<MVBBaseActivity> {
  public static void injectEventBus(MVBBaseActivity instance, AppEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectBaseLibBuildConfig(MVBBaseActivity instance,
      BaseLibBuildConfig baseLibBuildConfig) {
    instance.baseLibBuildConfig = baseLibBuildConfig;
  }
}
