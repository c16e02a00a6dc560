/*
 * Assigns FeedbackFragment's eventbus.EventBus and LauncherPresenter directly into its fields. The
 * two setters do not depend on each other and may run in any order.
 */
package com.fenlato.ui.launcher;

import injection.MembersInjector;

import app.launcher.presenter.LauncherPresenter;

import org.greenrobot.eventbus.EventBus;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {

  public static void injectEventBus(FeedbackFragment instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(FeedbackFragment instance, LauncherPresenter presenter) {
    instance.presenter = presenter;
  }
}
