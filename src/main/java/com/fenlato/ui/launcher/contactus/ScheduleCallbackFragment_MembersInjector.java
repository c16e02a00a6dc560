/*
 * Static injection hooks that write the launcher presenter and event bus straight into a
 * ScheduleCallbackFragment's fields, which must therefore be reachable from this package.
 */
package com.fenlato.ui.launcher.contactus;

import injection.MembersInjector;

import app.launcher.presenter.LauncherPresenter;

import org.greenrobot.eventbus.EventBus;

public final class ScheduleCallbackFragment_MembersInjector implements MembersInjector<ScheduleCallbackFragment> {
    public static void injectPresenter(ScheduleCallbackFragment instance, LauncherPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(ScheduleCallbackFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
