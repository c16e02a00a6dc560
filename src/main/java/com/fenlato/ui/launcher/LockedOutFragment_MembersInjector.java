/*
 * Injects the presenter into a LockedOutFragment by assigning its package-private field directly.
 */
package com.fenlato.ui.launcher;

import injection.MembersInjector;

import app.launcher.presenter.LauncherPresenter;

public final class LockedOutFragment_MembersInjector implements MembersInjector<LockedOutFragment> {
    public static void injectPresenter(LockedOutFragment instance, LauncherPresenter presenter) {
        instance.presenter = presenter;
    }
}
