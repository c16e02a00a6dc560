/*
 * Static setters that an injector uses to assign a commerce action presenter, a landing presenter
 * and an event bus to the fragment's package-visible fields. Each method is a bare assignment, so
 * the fields hold whatever was passed, including null, and stay unset until called.
 */
package com.fenlato.ui.mixed_orders.summary;

import app.presenter.LandingPresenter;

import app.accessories.presenter.CommerceActionPresenter;

import eventbus.EventBus;

import injection.MembersInjector;

public final class MOIncludedFeaturesFragment_MembersInjector
        implements MembersInjector<MOIncludedFeaturesFragment> {


    public static void injectAccessoriesPresenter(
            MOIncludedFeaturesFragment instance,
            CommerceActionPresenter accessoriesPresenter) {
        instance.accessoriesPresenter = accessoriesPresenter;
    }

    public static void injectPresenter(
            MOIncludedFeaturesFragment instance,
            LandingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(
            MOIncludedFeaturesFragment instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
