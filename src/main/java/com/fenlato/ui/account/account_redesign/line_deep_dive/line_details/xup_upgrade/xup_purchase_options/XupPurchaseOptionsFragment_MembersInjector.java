/*
 * Static setters that put the dispatcher and event bus into the fragment's package-private fields;
 * both must run before the fragment's lifecycle methods use them.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_purchase_options;

import injection.FieldInjector;

import app.dispatch.actions.ActionDispatcher;

import bus.AppEventBus;

public final class XupPurchaseOptionsFragment_MembersInjector implements FieldInjector<XupPurchaseOptionsFragment> {

    public static void injectPresenter(XupPurchaseOptionsFragment instance, ActionDispatcher presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(XupPurchaseOptionsFragment instance, AppEventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
