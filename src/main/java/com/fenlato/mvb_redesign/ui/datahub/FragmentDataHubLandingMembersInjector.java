/*
 * Fills a FragmentDataHubLanding instance's presenter, preferences and eventBus fields, each
 * through its own static method that does one assignment. None depends on another, so the call
 * order does not matter.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.content.SharedPreferences;

import app.boost.AlertsTracker;

public final class FragmentDataHubLandingMembersInjector implements injection.MembersInjector<FragmentDataHubLanding> {
  public static void injectPresenter(FragmentDataHubLanding instance, AlertsTracker presenter) {
    instance.presenter = presenter;
  }

  public static void injectPreferences(FragmentDataHubLanding instance,
                                       SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectEventBus(FragmentDataHubLanding instance, org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
