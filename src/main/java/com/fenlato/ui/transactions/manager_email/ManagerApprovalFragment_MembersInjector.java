/*
 * Assigns the injected EventBus and ActionDispatcher directly to ManagerApprovalFragment's
 * package-private fields, one static method each, which works because both classes share a
 * package.
 */
package com.fenlato.ui.transactions.manager_email;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import org.greenrobot.eventbus.EventBus;

public final class ManagerApprovalFragment_MembersInjector implements MembersInjector<ManagerApprovalFragment> {
    public static void injectEventBus(ManagerApprovalFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ManagerApprovalFragment instance, ActionDispatcher presenter) {
        instance.presenter = presenter;
    }
}
