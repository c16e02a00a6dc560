package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import av.a_2;

import ww.c_2;

/**
 * Sets eventBus directly, so that field must stay visible from this package.
 */
public final class AddHolidayScheduleTimeFragmentInjector implements a_2<AddHolidayScheduleTimeFragment> {

    public static void injectPresenter(AddHolidayScheduleTimeFragment instance, c_2 eventBus) {
        instance.eventBus = eventBus;
    }
}
