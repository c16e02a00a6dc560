package com.fenlato.ui.wifi_analyser;

import app.wifi.handlers.WifiActionHandler;

import eventbus.EventBus;

import injection.MembersInjector;

/**
 * Writes ScanWifiResultScreenFragment's eventBus and presenter fields directly, so both must stay
 * package-visible.
 */
public final class ScanWifiResultScreenFragment_MembersInjector implements MembersInjector<ScanWifiResultScreenFragment> {
    public static void injectEventBus(ScanWifiResultScreenFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(ScanWifiResultScreenFragment instance, WifiActionHandler presenter) {
        instance.presenter = presenter;
    }
}
