/*
 * Injects the app.bravano.presenter BravaNoPresenter into the confirmation fragment's
 * appointmentSchedulePresenter field, and the event bus into its eventBus field, each by direct
 * assignment.
 */
package com.fenlato.ui.bravano.appointmentschedule;

import injection.MembersInjector;

import app.bravano.presenter.BravaNoPresenter;

import eventbus.EventBus;

public final class AppointmentScheduleConfirmationFragment_MembersInjector implements MembersInjector<AppointmentScheduleConfirmationFragment> {
  public static void injectAppointmentSchedulePresenter(AppointmentScheduleConfirmationFragment instance,
                                                        BravaNoPresenter appointmentSchedulePresenter) {
    // The field name differs from the type: it holds a BravaNoPresenter.
    instance.appointmentSchedulePresenter = appointmentSchedulePresenter;
  }

  public static void injectEventBus(AppointmentScheduleConfirmationFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
  }
