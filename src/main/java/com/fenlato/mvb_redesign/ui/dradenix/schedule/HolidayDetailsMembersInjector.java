/*
 * Copies an EventBus and a ScheduleRequestPresenter into the matching fields of a
 * HolidayScheduleDetailsListFragment. Each static method sets one field by plain assignment, so
 * those fields must be visible from this package.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import app.schedule.request.ScheduleRequestPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class HolidayDetailsMembersInjector implements MembersInjector<HolidayScheduleDetailsListFragment> {
  public static void injectPrimary(HolidayScheduleDetailsListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSecondary(HolidayScheduleDetailsListFragment instance, ScheduleRequestPresenter submitHandler) {
    instance.submitHandler = submitHandler;
  }
}
