/*
 * A static helper that makes a new AlertsTracker from the request sender, event bus and request
 * envelope it is given.
 */
package boost;

import app.boost.AlertsTracker;
import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

/**
 * Builds a new data hub presenter on each call.
 */
public final class AlertsTrackerFactory {

    /**
     * Each call returns a new instance, with the arguments passed through in the order the
     * constructor takes them.
     */
    public static AlertsTracker create(DomainAwareRequestSender requestSender,
                                       EventBus eventBus,
                                       RequestEnvelope requestEnvelope) {
        return new AlertsTracker(requestSender, eventBus, requestEnvelope);
    }
}
