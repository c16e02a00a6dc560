/*
 * A static helper that builds a new WifiActionHandler from the request sender, event bus, request
 * envelope, shared preferences and image loader that it is given.
 */
package app.wifi.handlers;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;

import eventbus.EventBus;

/**
 * Builds the Wi-Fi analyser's WifiActionHandler from the app component's values.
 */
public final class WifiActionHandlerFactory {
    /**
     * The private constructor prevents instances; create is used only as a static method.
     */
    private WifiActionHandlerFactory() {
    }

    public static WifiActionHandler create(DomainAwareRequestSender requestSender, EventBus eventBus,
                                           RequestEnvelope requestEnvelope, SharedPreferences preferences,
                                           MvbImageLoader service) {
        // Each call makes a new handler; the arguments are passed through in the same order the
        // constructor declares them.
        return new WifiActionHandler(requestSender, eventBus, requestEnvelope, preferences, service);
    }
}
