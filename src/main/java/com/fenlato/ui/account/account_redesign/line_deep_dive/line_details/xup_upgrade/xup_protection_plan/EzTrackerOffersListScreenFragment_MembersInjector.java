/*
 * Sets the event bus and presenter fields of an EzTrackerOffersListScreenFragment from outside the
 * class, using one static setter per field.
 */
package com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_protection_plan;

import app.presenter.LandingPresenter;

import injection.MembersInjector;

import eventbus.EventBus;

public final class EzTrackerOffersListScreenFragment_MembersInjector  implements MembersInjector<EzTrackerOffersListScreenFragment> {


    /**
     * A plain field assignment with no null check; the two setters are independent and can be
     * called in either order.
     */
    public static void injectEventBus(EzTrackerOffersListScreenFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(EzTrackerOffersListScreenFragment instance, LandingPresenter presenter) {
        instance.presenter = presenter;
    }
}
