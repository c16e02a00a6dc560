/*
 * Supplies a FragmentOverViewTab with its ChartPlotter, AlertsTracker and event bus, with one
 * static field-assigning method each. Its event bus type is eventbus.EventBus, unlike the
 * greenrobot type taken by the landing injector.
 */
package com.fenlato.mvb_redesign.ui.datahub;

import com.fenlato.ui.customcomponent.horseshoechart.charts.ChartPlotter;

import app.boost.AlertsTracker;

public final class FragmentOverViewTabMembersInjector implements injection.MembersInjector<FragmentOverViewTab> {
  public static void injectChartPlotter(FragmentOverViewTab instance, ChartPlotter chartPlotter) {
    instance.chartPlotter = chartPlotter;
  }

  public static void injectDataHubPresenter(FragmentOverViewTab instance,
                                            AlertsTracker dataHubPresenter) {
    instance.dataHubPresenter = dataHubPresenter;
  }

  public static void injectEventBus(FragmentOverViewTab instance, eventbus.EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
