/*
 * Stores the given event bus into an AddHolidayScheduleTimeFragment's eventBus field, with no null
 * check or other logic.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import injection.MembersInjector;

import eventbus.EventBus;

public final class AddHolidayScheduleTimeFragmentInjector implements MembersInjector<AddHolidayScheduleTimeFragment> {

    public static void injectPresenter(AddHolidayScheduleTimeFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
