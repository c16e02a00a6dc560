/*
 * Writes the EventBus and the LauncherPresenter into ChangePwdFragment's package-visible fields.
 * onStart, onStop, setErrorMessage and the right-button click all dereference these fields, so
 * both must be set first.
 */
package com.fenlato.ui.launcher;

import injection.MembersInjector;

import app.launcher.presenter.LauncherPresenter;

import org.greenrobot.eventbus.EventBus;

public final class ChangePwdFragment_MembersInjector implements MembersInjector<ChangePwdFragment> {

    public static void injectEventBus(ChangePwdFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ChangePwdFragment instance, LauncherPresenter presenter) {
        instance.presenter = presenter;
    }
}
