/*
 * Assigns ContactUsFragment's LauncherPresenter by writing its package-visible presenter field; it
 * is the only dependency set here.
 */
package com.fenlato.ui.launcher;

import injection.MembersInjector;

import app.launcher.presenter.LauncherPresenter;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {

    public static void injectPresenter(ContactUsFragment instance, LauncherPresenter presenter) {
        instance.presenter = presenter;
    }
}
