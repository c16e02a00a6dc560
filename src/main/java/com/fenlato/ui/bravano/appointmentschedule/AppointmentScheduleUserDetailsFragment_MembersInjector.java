/*
 * Writes the app.bravano.presenter BravaNoPresenter into AppointmentScheduleUserDetailsFragment's
 * appointmentSchedulePresenter field and the event bus into its eventBus field, by direct
 * assignment.
 */
package com.fenlato.ui.bravano.appointmentschedule;

import injection.MembersInjector;

import app.bravano.presenter.BravaNoPresenter;

import eventbus.EventBus;

public final class AppointmentScheduleUserDetailsFragment_MembersInjector implements MembersInjector<AppointmentScheduleUserDetailsFragment> {
  public static void injectAppointmentSchedulePresenter(AppointmentScheduleUserDetailsFragment instance,
                                                        BravaNoPresenter appointmentSchedulePresenter) {
    instance.appointmentSchedulePresenter = appointmentSchedulePresenter;
  }

  public static void injectEventBus(AppointmentScheduleUserDetailsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
  }
