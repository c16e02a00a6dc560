/*
 * Static setters that put the event bus and WifiActionHandler presenter into ArCoreFragment's
 * package-visible fields, so those fields cannot be private.
 */
package com.fenlato.ui.wifi_analyser;

import app.wifi.handlers.WifiActionHandler;

import eventbus.EventBus;

import injection.MembersInjector;

public final class ArCoreFragment_MembersInjector implements MembersInjector<ArCoreFragment> {
    public static void injectEventBus(ArCoreFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ArCoreFragment instance, WifiActionHandler presenter) {
        instance.presenter = presenter;
    }
}
