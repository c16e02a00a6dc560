/*
 * Static setters that an injector calls to fill the fragment's package-visible fields with a
 * commerce action presenter, the event bus and a presenter. Unlike the other checkout steps, this
 * presenter is a ShopPresenter, not a LandingPresenter. Each setter only assigns the argument,
 * null included.
 */
package com.fenlato.ui.mixed_orders.shipping_delivery;

import injection.MembersInjector;

import eventbus.EventBus;

import app.accessories.presenter.CommerceActionPresenter;
import app.accessories.presenter.ShopPresenter;

public final class PelnoLioShippingDeliveryFragment_MembersInjector
        implements MembersInjector<PelnoLioShippingDeliveryFragment> {


    public static void injectAccessoriesPresenter(
            PelnoLioShippingDeliveryFragment instance,
            CommerceActionPresenter accessoriesPresenter) {
        instance.accessoriesPresenter = accessoriesPresenter;
    }

    public static void injectPresenter(
            PelnoLioShippingDeliveryFragment instance,
            ShopPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(
            PelnoLioShippingDeliveryFragment instance,
            EventBus eventBus) {
        instance.eventBus = eventBus;
    }

}
