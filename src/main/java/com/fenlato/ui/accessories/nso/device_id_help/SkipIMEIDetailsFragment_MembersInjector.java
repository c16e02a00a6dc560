/*
 * Sets the build config, event bus and landing presenter fields of a SkipIMEIDetailsFragment by
 * direct assignment. The three static methods are independent and keep no state, so call order
 * does not matter, and a null argument leaves the field null.
 */
package com.fenlato.ui.accessories.nso.device_id_help;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

import app.BaseLibBuildConfig;

public final class SkipIMEIDetailsFragment_MembersInjector implements MembersInjector<SkipIMEIDetailsFragment> {
  public static void injectBaseLibBuildConfig(SkipIMEIDetailsFragment instance,
      BaseLibBuildConfig baseLibBuildConfig) {
    instance.baseLibBuildConfig = baseLibBuildConfig;
  }

  public static void injectEventBus(SkipIMEIDetailsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(SkipIMEIDetailsFragment instance, LandingPresenter presenter) {
    instance.presenter = presenter;
  }
}
