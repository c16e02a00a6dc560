/*
 * Static setters that assign the event bus and WifiActionHandler presenter into
 * ConnectedWifiDevicesFragment's package-visible fields, so those fields must stay non-private.
 */
package com.fenlato.ui.wifi_analyser;

import app.wifi.handlers.WifiActionHandler;

import eventbus.EventBus;

import injection.MembersInjector;

public final class ConnectedWifiDevicesFragment_MembersInjector implements MembersInjector<ConnectedWifiDevicesFragment> {
    public static void injectEventBus(ConnectedWifiDevicesFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ConnectedWifiDevicesFragment instance, WifiActionHandler presenter) {
        instance.presenter = presenter;
    }
}
