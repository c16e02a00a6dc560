/*
 * Gives the BravaNoPresenter factory a name in the bravano package;
 * app.bravano.BravaNoPresenterFactory does the actual work.
 */
package bravano;

import android.content.SharedPreferences;

import app.bravano.presenter.BravaNoPresenter;
import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;

/**
 * Final and given a private constructor, so it can be neither extended nor instantiated; only the
 * static create is used.
 */
public final class BravaNoPresenterFactory {

    private BravaNoPresenterFactory() {
    }

    /**
     * Builds a new store locator presenter on every call; app.bravano's factory does the work.
     */
    public static BravaNoPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope, SharedPreferences preferences, MvbImageLoader imageLoader) {
        // All five arguments are passed through unchanged and in the same order, and the
        // delegate's result is returned as it is.
        return app.bravano.BravaNoPresenterFactory.create(requestSender, eventBus, requestEnvelope,
                preferences, imageLoader);
    }
}
