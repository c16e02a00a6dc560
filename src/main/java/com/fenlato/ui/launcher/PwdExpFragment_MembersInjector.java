package com.fenlato.ui.launcher;

import injection.MembersInjector;

import app.password.ForgotPasswordPresenter;

public final class PwdExpFragment_MembersInjector implements MembersInjector<PwdExpFragment> {

    /**
     * Injects the forgot-password presenter into a PwdExpFragment by assigning its package-private
     * field directly.
     */
    public static void injectForgotPasswordPresenter(PwdExpFragment instance,
            ForgotPasswordPresenter forgotPasswordPresenter) {
        instance.forgotPasswordPresenter = forgotPasswordPresenter;
    }
}
