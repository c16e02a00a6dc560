/*
 * Static setters that place the event bus, card handler and shared preferences into the fragment's
 * package-private fields, which is why this class has to be in the same package as the fragment.
 */
package com.fenlato.ui.spc;

import android.content.SharedPreferences;

import eventbus.EventBus;

import feed.card.FeedCardHandler;

import injection.MembersInjector;

public final class SpcFeedScreenFragment_MembersInjector implements MembersInjector<SpcFeedScreenFragment> {
    public static void injectEventBus(SpcFeedScreenFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectFeedPresenter(SpcFeedScreenFragment instance, FeedCardHandler handler) {
        instance.feedPresenter = handler;
    }

    public static void injectSharedPreferences(SpcFeedScreenFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
