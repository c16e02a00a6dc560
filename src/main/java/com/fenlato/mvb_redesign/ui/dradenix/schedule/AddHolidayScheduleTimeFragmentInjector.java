package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import injection.MembersInjector;

import ww.c_2;

/**
 * Sets eventBus directly, so that field must stay visible from this package.
 */
public final class AddHolidayScheduleTimeFragmentInjector implements MembersInjector<AddHolidayScheduleTimeFragment> {

    public static void injectPresenter(AddHolidayScheduleTimeFragment instance, c_2 eventBus) {
        instance.eventBus = eventBus;
    }
}
