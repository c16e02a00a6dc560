/*
 * Static injection hooks that write the launcher presenter and event bus directly into a
 * ScheduleConfirmationFragment, whose fields must be reachable from this package.
 */
package com.fenlato.ui.launcher.contactus;

import injection.MembersInjector;

import app.launcher.presenter.LauncherPresenter;

import org.greenrobot.eventbus.EventBus;

public final class ScheduleConfirmationFragment_MembersInjector implements MembersInjector<ScheduleConfirmationFragment> {
    public static void injectPresenter(ScheduleConfirmationFragment instance, LauncherPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(ScheduleConfirmationFragment instance, eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
