/*
 * Static setters that an injector calls to place a commerce action presenter, a landing presenter
 * and an event bus into the fragment's package-visible fields. Each is a plain assignment, null
 * included, so the fragment sees none of them until injection runs.
 */
package com.fenlato.ui.mixed_orders.summary;

import app.presenter.LandingPresenter;

import app.accessories.presenter.CommerceActionPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class PelnoLioSummaryFragment_MembersInjector
        implements MembersInjector<PelnoLioSummaryFragment> {


    public static void injectAccessoriesPresenter(
            PelnoLioSummaryFragment instance,
            CommerceActionPresenter accessoriesPresenter) {
        instance.accessoriesPresenter = accessoriesPresenter;
    }

    public static void injectPresenter(
            PelnoLioSummaryFragment instance,
            LandingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(
            PelnoLioSummaryFragment instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
