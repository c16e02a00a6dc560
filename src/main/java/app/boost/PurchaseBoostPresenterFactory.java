/*
 * Builds a PurchaseBoostPresenter by handing its five arguments straight to the presenter's
 * constructor. No instance is kept, so each call gives a separate presenter, and two presenters
 * share only the objects passed in.
 */
package app.boost;

import android.content.SharedPreferences;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;

/**
 * Builds a new data-boost purchase presenter on each call.
 */
public final class PurchaseBoostPresenterFactory {

    public static PurchaseBoostPresenter newInstance(DomainAwareRequestSender requestSender,
                                                     EventBus eventBus,
                                                     RequestEnvelope requestEnvelope,
                                                     SharedPreferences preferences,
                                                     MvbImageLoader imageLoader) {
        // No argument is checked here; they go through unchanged and in the same order.
        return new PurchaseBoostPresenter(requestSender, eventBus, requestEnvelope, preferences, imageLoader);
    }
}
