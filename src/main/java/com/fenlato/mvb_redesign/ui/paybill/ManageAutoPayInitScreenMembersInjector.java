/*
 * Assigns an EventBus and an ActionDispatcher to fields of FragmentManageAutoPayInitScreen, which
 * must not be private for these direct writes from another class.
 */
package com.fenlato.mvb_redesign.ui.paybill;

import app.action.ActionDispatcher;
import eventbus.EventBus;
import injection.MembersInjector;

/**
 * Provides injection of the members of FragmentManageAutoPayInitScreen.
 */

public final class ManageAutoPayInitScreenMembersInjector implements MembersInjector<FragmentManageAutoPayInitScreen> {
    public static void injectEventBus(final FragmentManageAutoPayInitScreen fragment, final EventBus value) {
        fragment.eventBus = value;
    }

    /**
     * The ActionDispatcher lands in the presenter field.
     */
    public static void injectBillRepository(final FragmentManageAutoPayInitScreen fragment, final ActionDispatcher value) {
        fragment.presenter = value;
    }
}
