/*
 * Builds ArfPresenter objects through a static create method. The class is final and holds no
 * state of its own.
 */
package app.presenter.arf;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.presenter.PresenterFactory;

/**
 * Creates {@link ArfPresenter} instances.
 */
public final class ArfPresenterFactory implements PresenterFactory<ArfPresenter> {

    /** Each call builds a new presenter; nothing is cached. */
    public static ArfPresenter create(DomainAwareRequestSender requestSender, eventbus.EventBus eventBus,
                                      RequestEnvelope requestEnvelope, SharedPreferences preferences,
                                      MvbImageLoader imageLoader) {
        // All five arguments go straight to the ArfPresenter constructor in the same order, with
        // no null checks here.
        return new ArfPresenter(requestSender, eventBus, requestEnvelope, preferences, imageLoader);
    }
}
