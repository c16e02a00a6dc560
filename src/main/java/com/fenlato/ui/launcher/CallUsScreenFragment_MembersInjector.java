/*
 * Gives a CallUsScreenFragment its FeedRequestController and greenrobot EventBus by plain field
 * assignment. The two setters are independent of each other and can run in either order.
 */
package com.fenlato.ui.launcher;

import injection.MembersInjector;

import app.feed.FeedRequestController;

import org.greenrobot.eventbus.EventBus;

public final class CallUsScreenFragment_MembersInjector implements MembersInjector<CallUsScreenFragment> {

    public static void injectPresenter(CallUsScreenFragment instance, FeedRequestController presenter) {
        instance.presenter = presenter;
    }

    public static void injectEventBus(CallUsScreenFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
