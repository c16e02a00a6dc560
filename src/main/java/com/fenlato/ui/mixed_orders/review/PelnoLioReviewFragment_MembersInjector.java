/*
 * Static setters through which an injector fills the fragment's package-visible fields: a commerce
 * action presenter, a landing presenter and the event bus. Each only assigns what it receives,
 * null included, so the fragment must not read these fields before injection.
 */
package com.fenlato.ui.mixed_orders.review;

import app.presenter.LandingPresenter;

import app.accessories.presenter.CommerceActionPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class PelnoLioReviewFragment_MembersInjector
        implements MembersInjector<PelnoLioReviewFragment> {


    public static void injectAccessoriesPresenter(
            PelnoLioReviewFragment instance,
            CommerceActionPresenter accessoriesPresenter) {
        instance.accessoriesPresenter = accessoriesPresenter;
    }

    public static void injectPresenter(
            PelnoLioReviewFragment instance,
            LandingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(
            PelnoLioReviewFragment instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
