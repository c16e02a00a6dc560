/*
 * Sets the action dispatcher and event bus on an XupDeviceProtectionFragmentNew by plain field
 * assignment. Each static method writes one field and nothing else, so the two can run in any
 * order, and a repeat call just overwrites the field.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

import injection.MembersInjector;

public final class XupDeviceProtectionFragmentNew_MembersInjector implements MembersInjector<XupDeviceProtectionFragmentNew> {
    public static void injectAccountsPresenter(XupDeviceProtectionFragmentNew instance, ActionDispatcher accountsPresenter) {
        instance.accountsPresenter = accountsPresenter;
    }

    public static void injectEventBus(XupDeviceProtectionFragmentNew instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
