/*
 * Assigns the dependencies of a FragmentCreateSchedule: injectPresenter writes its eventBus field
 * and injectHelper writes the schedule request presenter into its presenter field, each without
 * checks.
 */
package com.fenlato.mvb_redesign.ui.dradenix.schedule;

import app.schedule.request.ScheduleRequestPresenter;

import org.greenrobot.eventbus.EventBus;

import injection.MembersInjector;

public final class FragmentCreateScheduleInjector implements MembersInjector<FragmentCreateSchedule> {

    public static void injectPresenter(FragmentCreateSchedule instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectHelper(FragmentCreateSchedule instance, ScheduleRequestPresenter presenter) {
        instance.presenter = presenter;
    }
}
