/*
 * Static factory that builds a SpocVerificationHandler by passing the request sender, event bus
 * and envelope straight to its constructor, returning a new handler on each call.
 */
package spoc;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class SpocVerificationHandlerProvider implements PresenterFactory {
    public static SpocVerificationHandler create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new SpocVerificationHandler(requestSender, eventBus, requestEnvelope);
    }
}
