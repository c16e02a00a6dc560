/*
 * Builds a BravaNoPresenter by handing its five arguments straight to the presenter's constructor.
 * Nothing is cached, so every call returns a new presenter that shares only the objects passed in.
 */
package app.bravano;

import android.content.SharedPreferences;

import app.bravano.presenter.BravaNoPresenter;
import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;

/**
 * Builds a new store-locator and appointment presenter on each call.
 */
public final class BravaNoPresenterFactory {

    public static BravaNoPresenter create(DomainAwareRequestSender requestSender,
                                          EventBus eventBus,
                                          RequestEnvelope requestEnvelope,
                                          SharedPreferences preferences,
                                          MvbImageLoader imageLoader) {
        // No argument is checked here; they go through unchanged and in the same order.
        return new BravaNoPresenter(requestSender, eventBus, requestEnvelope, preferences, imageLoader);
    }
}
