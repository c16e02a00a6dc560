/*
 * Sets a CallUsInputMdnFragment's LauncherPresenter and greenrobot EventBus by writing directly
 * into its fields. Nothing here checks for null, so a null argument is stored as given.
 */
package com.fenlato.ui.launcher;

import injection.MembersInjector;

import app.launcher.presenter.LauncherPresenter;

import org.greenrobot.eventbus.EventBus;

public final class CallUsInputMdnFragment_MembersInjector implements MembersInjector<CallUsInputMdnFragment> {

  public static void injectPresenter(CallUsInputMdnFragment instance, LauncherPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(CallUsInputMdnFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
