/*
 * Assigns the event bus and checkout presenter of a PromotionalOffersFragment through two static
 * setters that write its fields directly.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CheckoutPresenter;

public final class PromotionalOffersFragment_MembersInjector implements MembersInjector<PromotionalOffersFragment> {


    public static void injectEventBus(PromotionalOffersFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Overwrites any presenter already set; the value is not checked.
     */
    public static void injectPresenter(PromotionalOffersFragment instance, CheckoutPresenter presenter) {
        instance.presenter = presenter;
    }
}
