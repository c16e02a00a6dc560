/*
 * Assigns the fragment's two injected fields directly, with one static method per field. The
 * fields are package-private so that these same-package setters can reach them.
 */
package com.fenlato.ui.orders_redesign.order_details.mcs.details;

import eventbus.EventDispatcher;

import feed.FeedLandingPresenter;

import injection.TargetInjector;

public final class MCSOrderDetailsFragment_MembersInjector implements TargetInjector<MCSOrderDetailsFragment> {
    public static void injectImageLoader(MCSOrderDetailsFragment instance, FeedLandingPresenter imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectEventBus(MCSOrderDetailsFragment instance, EventDispatcher eventBus) {
        instance.eventBus = eventBus;
    }
}
