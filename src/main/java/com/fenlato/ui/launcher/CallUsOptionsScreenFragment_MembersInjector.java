/*
 * Fills a CallUsOptionsScreenFragment's presenter field with a FeedRequestController and its
 * eventBus field with a greenrobot EventBus. Each value goes through its own static method, which
 * only assigns it.
 */
package com.fenlato.ui.launcher;

import injection.MembersInjector;

import app.feed.FeedRequestController;

import org.greenrobot.eventbus.EventBus;

public final class CallUsOptionsScreenFragment_MembersInjector implements MembersInjector<CallUsOptionsScreenFragment> {

    public static void injectPresenter(CallUsOptionsScreenFragment instance, FeedRequestController presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(CallUsOptionsScreenFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
