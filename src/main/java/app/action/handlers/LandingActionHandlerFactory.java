/*
 * Static factory with no state of its own: it passes its five arguments, in the same order,
 * straight to the LandingActionHandler constructor, so what is done with them is decided there.
 */
package app.action.handlers;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;

/**
 * Builds a new LandingActionHandler on each call.
 */
public final class LandingActionHandlerFactory {

    /**
     * Nothing is checked here; null arguments reach the constructor as they are.
     */
    public static LandingActionHandler create(DomainAwareRequestSender requestSender,
                              EventBus eventBus,
                              RequestEnvelope requestEnvelope,
                              SharedPreferences preferences,
                              MvbImageLoader imageLoader) {
        return new LandingActionHandler(requestSender, eventBus, requestEnvelope, preferences, imageLoader);
    }
}
