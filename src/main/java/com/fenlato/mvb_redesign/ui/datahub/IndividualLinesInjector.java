/*
 * Sets the AlertsTracker, SharedPreferences and eventbus.EventBus on a FragmentIndividualLinesTab,
 * with one static method per field. Each method is a single assignment with no checks, so whatever
 * argument is passed is stored as is.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import android.content.SharedPreferences;

import app.boost.AlertsTracker;

public final class IndividualLinesInjector implements injection.MembersInjector<FragmentIndividualLinesTab> {
  public static void injectDataHubPresenter(FragmentIndividualLinesTab instance,
                                            AlertsTracker dataHubPresenter) {
    instance.dataHubPresenter = dataHubPresenter;
  }

  /**
   * The preferences go into the field named preferences, not sharedPreferences.
   */
  public static void injectSharedPreferences(FragmentIndividualLinesTab instance,
                                             SharedPreferences sharedPreferences) {
    instance.preferences = sharedPreferences;
  }

  public static void injectEventBus(FragmentIndividualLinesTab instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
