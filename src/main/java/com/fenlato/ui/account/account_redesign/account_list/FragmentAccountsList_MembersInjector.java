/*
 * Assigns a FragmentAccountsList's injected dependencies directly to its fields, with one static
 * method per field: the build config, the event bus, the shared preferences and the action
 * dispatcher used as presenter. Each method only overwrites its field, so these must run before
 * the fragment uses them.
 */
package com.fenlato.ui.account.account_redesign.account_list;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

import app.BaseLibBuildConfig;

public final class FragmentAccountsList_MembersInjector implements MembersInjector<FragmentAccountsList> {
  public static void injectBaseLibBuildConfig(FragmentAccountsList instance,
      BaseLibBuildConfig baseLibBuildConfig) {
    instance.baseLibBuildConfig = baseLibBuildConfig;
  }

  public static void injectEventBus(FragmentAccountsList instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(FragmentAccountsList instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPresenter(FragmentAccountsList instance, ActionDispatcher presenter) {
    instance.presenter = presenter;
  }
}
