/*
 * Assigns SplashFragment's four package-private collaborators, with one static setter per field,
 * each writing the given reference directly. It must run before SplashFragment.onStart, which uses
 * the event bus, and before the delayed login flow, which uses the presenter, shared preferences
 * and push handler.
 */
package com.fenlato.ui.launcher;

import android.content.SharedPreferences;

import injection.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import push.IdmPushLoginHandler;

import app.launcher.presenter.ActionRequestPresenter;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  public static void injectPresenter(SplashFragment instance, ActionRequestPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectEventBus(SplashFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(SplashFragment instance,
                                             SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectIdmPushNotificationLoginPresenter(SplashFragment instance,
                                                             IdmPushLoginHandler idmPushNotificationLoginPresenter) {
    instance.idmPushNotificationLoginPresenter = idmPushNotificationLoginPresenter;
  }
}
