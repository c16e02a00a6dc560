/*
 * Static factory that hands its five collaborators, unchanged and in the same order, to a new
 * SyvaVikPresenter.
 */
package app.devices.presenter;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;

/**
 * Builds a new router Wi-Fi (SyvaVik) presenter on each call.
 */
public final class CartPresenterFactory {

    /**
     * Keeps no instance, so each call yields a separate presenter even with identical arguments.
     */
    public static SyvaVikPresenter create(DomainAwareRequestSender requestSender,
                                          EventBus eventBus,
                                          RequestEnvelope requestEnvelope,
                                          SharedPreferences preferences,
                                          MvbImageLoader imageLoader) {
        return new SyvaVikPresenter(requestSender, eventBus, requestEnvelope, preferences, imageLoader);
    }
}
