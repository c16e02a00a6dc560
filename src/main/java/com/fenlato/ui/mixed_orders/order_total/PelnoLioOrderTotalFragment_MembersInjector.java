/*
 * Static setters that an injector calls to fill the fragment's package-visible fields with a
 * commerce action presenter, a landing presenter and an event bus. Each one only assigns the
 * object it is given, null included, so these fields stay unset until the setters have run.
 */
package com.fenlato.ui.mixed_orders.order_total;

import app.presenter.LandingPresenter;

import app.accessories.presenter.CommerceActionPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class PelnoLioOrderTotalFragment_MembersInjector
        implements MembersInjector<PelnoLioOrderTotalFragment> {


    public static void injectAccessoriesPresenter(
            PelnoLioOrderTotalFragment instance,
            CommerceActionPresenter accessoriesPresenter) {
        instance.accessoriesPresenter = accessoriesPresenter;
    }

    public static void injectPresenter(
            PelnoLioOrderTotalFragment instance,
            LandingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(
            PelnoLioOrderTotalFragment instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
