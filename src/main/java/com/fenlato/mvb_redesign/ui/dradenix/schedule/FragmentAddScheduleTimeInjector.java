/*
 * Fills two fields of a FragmentAddScheduleTime: injectPresenter stores the event bus and
 * injectHelper stores the schedule request presenter as scheduleService. Each writes a separate
 * field, so the order of the two calls does not matter.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import app.schedule.request.ScheduleRequestPresenter;

import org.greenrobot.eventbus.EventBus;

import injection.MembersInjector;

public final class FragmentAddScheduleTimeInjector implements MembersInjector<FragmentAddScheduleTime> {

    public static void injectPresenter(FragmentAddScheduleTime instance, eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectHelper(FragmentAddScheduleTime instance, ScheduleRequestPresenter scheduleService) {
        instance.scheduleService = scheduleService;
    }
}
