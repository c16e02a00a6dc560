/*
 * Assigns the given EventBus straight to the eventBus field of a
 * HolidayScheduleTimePickerFragment, replacing whatever that field held before.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import eventbus.EventBus;

import injection.MembersInjector;

public final class HolidayTimePickerMembersInjector implements MembersInjector<HolidayScheduleTimePickerFragment> {
  public static void injectPrimary(HolidayScheduleTimePickerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
