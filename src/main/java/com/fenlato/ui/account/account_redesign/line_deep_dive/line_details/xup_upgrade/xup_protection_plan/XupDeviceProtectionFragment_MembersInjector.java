/*
 * Sets the action dispatcher and event bus on an XupDeviceProtectionFragment by direct field
 * assignment. The two static methods are independent, so they can run in either order.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

import injection.MembersInjector;

public final class XupDeviceProtectionFragment_MembersInjector implements MembersInjector<XupDeviceProtectionFragment> {
    public static void injectAccountsPresenter(XupDeviceProtectionFragment instance, ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }

    public static void injectEventBus(XupDeviceProtectionFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
