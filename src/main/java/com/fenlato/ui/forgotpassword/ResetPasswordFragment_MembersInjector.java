/*
 * Static helpers assign the fragment's two injected fields directly, which works because those
 * fields are package-private and this class is in the same package.
 */
package com.fenlato.ui.forgotpassword;

import injection.MembersInjector;

import eventbus.EventBus;
import forgotpassword.ForgotPasswordPresenter;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {

    public static void injectForgotPasswordPresenter(ResetPasswordFragment instance,
                                                     ForgotPasswordPresenter forgotPasswordPresenter) {
        instance.forgotPasswordPresenter = forgotPasswordPresenter;
    }

    public static void injectEventBus(ResetPasswordFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
