/*
 * Builds a CompassAntennaPresenter by handing its five arguments straight to the presenter's
 * constructor. Nothing is cached, so each call yields a new presenter, and presenters share only
 * the objects the caller passes in.
 */
package app.compass;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;
import presenter.CompassAntennaPresenter;

/**
 * Builds a new compass (5G receiver set-up) presenter on each call.
 */
public final class CompassAntennaPresenterFactory {

    public static CompassAntennaPresenter newInstance(DomainAwareRequestSender requestSender,
                                                      EventBus eventBus,
                                                      RequestEnvelope requestEnvelope,
                                                      SharedPreferences preferences,
                                                      MvbImageLoader imageLoader) {
        // No argument is checked here; they go through unchanged and in the same order.
        return new CompassAntennaPresenter(requestSender, eventBus, requestEnvelope, preferences, imageLoader);
    }
}
