/*
 * Copies the fragment's event bus, action dispatcher and shared preferences into its fields, one
 * static setter each, so those fields cannot be private. Nothing here checks for null or for a
 * second call, which simply overwrites.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade;

import android.content.SharedPreferences;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class FragmentXupGridLanding_MembersInjector implements MembersInjector<FragmentXupGridLanding> {
  public static void injectEventBus(FragmentXupGridLanding instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(FragmentXupGridLanding instance, ActionDispatcher presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPreferences(FragmentXupGridLanding instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
