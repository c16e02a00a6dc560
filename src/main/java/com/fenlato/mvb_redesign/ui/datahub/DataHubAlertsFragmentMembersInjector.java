/*
 * Sets the presenter, shared preferences and event bus on a DataHubAlertsFragment with one static
 * method per field. Each method is a single field assignment, so they can run in any order.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.content.SharedPreferences;

import app.boost.AlertsTracker;

public final class DataHubAlertsFragmentMembersInjector implements injection.MembersInjector<DataHubAlertsFragment> {
  public static void injectPresenter(DataHubAlertsFragment instance, AlertsTracker presenter) {
    instance.presenter = presenter;
  }

  public static void injectSharedPreferences(DataHubAlertsFragment instance,
                                             SharedPreferences sharedPreferences) {
    instance.prefs = sharedPreferences;
  }

  public static void injectEventBus(DataHubAlertsFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
