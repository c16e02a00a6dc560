/*
 * Assigns MVBBaseFragment's three @Inject fields with one static method per field; it sits in the
 * same package because those fields are package-private, and each call overwrites the field.
 */
package com.fenlato.ui;

import injection.MembersInjector;

import eventbus.EventBus;

import app.launcher.presenter.ActionRequestPresenter;

import app.BaseLibBuildConfig;

public final class MVBBaseFragment_MembersInjector implements MembersInjector<MVBBaseFragment> {
  public static void injectPresenter(MVBBaseFragment instance, ActionRequestPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(MVBBaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectBaseLibBuildConfig(MVBBaseFragment instance,
      BaseLibBuildConfig baseLibBuildConfig) {
    instance.baseLibBuildConfig = baseLibBuildConfig;
  }
}
