/*
 * Static setters that assign the event bus and sign-out presenter into LoadWebPageFragment's
 * package-visible fields, so those fields cannot be made private.
 */
package com.fenlato.ui.webpage;

import app.feed.FeedRequestController;

import eventbus.EventBus;

import injection.MembersInjector;

public final class LoadWebPageFragment_MembersInjector implements MembersInjector<LoadWebPageFragment> {
    public static void injectEventBus(LoadWebPageFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(LoadWebPageFragment instance, FeedRequestController presenter) {
        instance.presenter = presenter;
    }
}
