/*
 * Assigns the event bus and the action dispatcher to the fragment's package-visible fields. Both
 * setters are static and do nothing else, so the order in which they are called does not matter.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import injection.MembersInjector;

import app.dispatch.actions.ActionDispatcher;

import eventbus.EventBus;

public final class XupDeviceProtectionDetailsFragment_MembersInjector implements MembersInjector<XupDeviceProtectionDetailsFragment> {
    public static void injectEventBus(XupDeviceProtectionDetailsFragment xupDeviceProtectionDetailsFragment, EventBus eventBus) {
        xupDeviceProtectionDetailsFragment.eventBus = eventBus;
    }

    public static void injectPresenter(XupDeviceProtectionDetailsFragment xupDeviceProtectionDetailsFragment, ActionDispatcher actionDispatcher) {
        xupDeviceProtectionDetailsFragment.presenter = actionDispatcher;
    }
}
