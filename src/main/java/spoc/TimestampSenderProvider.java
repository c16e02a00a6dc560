/*
 * Static factory that passes the request sender, event bus and envelope straight to a new
 * TimestampSender on each call.
 */
package spoc;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class TimestampSenderProvider implements PresenterFactory {
    public static TimestampSender create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new TimestampSender(requestSender, eventBus, requestEnvelope);
    }
}
