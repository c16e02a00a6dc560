/*
 * Static setters that an injector uses to put a commerce action presenter, a landing presenter and
 * an event bus into the fragment's package-visible fields. Each method is a plain assignment, so a
 * null argument is stored as is and nothing is set until they are called.
 */
package com.fenlato.ui.mixed_orders.promotions;

import app.presenter.LandingPresenter;

import app.accessories.presenter.CommerceActionPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class PelnoLioPromotionsFragment_MembersInjector
        implements MembersInjector<PelnoLioPromotionsFragment> {


    public static void injectAccessoriesPresenter(
            PelnoLioPromotionsFragment instance,
            CommerceActionPresenter accessoriesPresenter) {
        instance.accessoriesPresenter = accessoriesPresenter;
    }

    public static void injectPresenter(
            PelnoLioPromotionsFragment instance,
            LandingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(
            PelnoLioPromotionsFragment instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
