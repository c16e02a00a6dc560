/*
 * Fills a FragmentManageScheduleInit with its EventBus and ScheduleRequestPresenter by direct
 * field assignment. Each static method writes a different field, so the order of the two calls
 * does not matter.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import app.schedule.request.ScheduleRequestPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class ManageScheduleMembersInjector implements MembersInjector<FragmentManageScheduleInit> {
  public static void injectPrimary(FragmentManageScheduleInit instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecondary(FragmentManageScheduleInit instance, ScheduleRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
