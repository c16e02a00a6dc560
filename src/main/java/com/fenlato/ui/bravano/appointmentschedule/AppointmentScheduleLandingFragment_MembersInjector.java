/*
 * Writes the app.bravano.presenter BravaNoPresenter and the event bus into
 * AppointmentScheduleLandingFragment's appointmentSchedulePresenter and eventBus fields, one
 * static method each, by direct assignment.
 */
package com.fenlato.ui.bravano.appointmentschedule;

import injection.MembersInjector;

import app.bravano.presenter.BravaNoPresenter;

import eventbus.EventBus;

public final class AppointmentScheduleLandingFragment_MembersInjector implements MembersInjector<AppointmentScheduleLandingFragment> {
  public static void injectAppointmentSchedulePresenter(AppointmentScheduleLandingFragment instance, BravaNoPresenter appointmentSchedulePresenter) {
    instance.appointmentSchedulePresenter = appointmentSchedulePresenter;
  }

  public static void injectEventBus(AppointmentScheduleLandingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
  }
