/*
 * Assigns the ActionDispatcher to the package-private presenter field of a
 * JaxEffectiveDatesFragment during dependency injection.
 */
package com.fenlato.ui.account.account_redesign.account_details.jax;

import app.dispatch.actions.ActionDispatcher;

import injection.MembersInjector;

public final class JaxEffectiveDatesFragment_MembersInjector implements MembersInjector<JaxEffectiveDatesFragment> {
    public static void injectPresenter(final JaxEffectiveDatesFragment instance,
            final ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
