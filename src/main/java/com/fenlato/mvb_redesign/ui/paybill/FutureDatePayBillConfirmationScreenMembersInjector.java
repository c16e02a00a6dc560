package com.fenlato.mvb_redesign.ui.paybill;

import android.content.SharedPreferences;

import app.action.ActionDispatcher;

import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of FragmentFutureDatePayBillConfirmationScreen.
 */

public final class FutureDatePayBillConfirmationScreenMembersInjector implements MembersInjector<FragmentFutureDatePayBillConfirmationScreen> {
    /**
     * Writes the payment ActionDispatcher into actionDispatcher. The field must be non-private and
     * accept an ActionDispatcher.
     */
    public static void injectPayBillManager(final FragmentFutureDatePayBillConfirmationScreen fragment, final ActionDispatcher value) {
        fragment.actionDispatcher = value;
    }

    /**
     * Assigns directly, so eventBus must be non-private and visible in this package.
     */
    public static void injectEventBus(final FragmentFutureDatePayBillConfirmationScreen fragment, final EventBus value) {
        fragment.eventBus = value;
    }

    /**
     * Stores the preferences in the fragment's sharedPreferences field.
     */
    public static void injectPreferences(final FragmentFutureDatePayBillConfirmationScreen fragment, final SharedPreferences value) {
        fragment.sharedPreferences = value;
    }
}
