/*
 * Static factory that builds an ActionDispatcher, passing the request sender, event bus and
 * request envelope straight to its constructor.
 */
package action.dispatch;

import app.model.callback.DomainAwareRequestSender;
import app.context.RequestEnvelope;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class ActionDispatcherFactory implements PresenterFactory {


    public static ActionDispatcher create(DomainAwareRequestSender domainAwareRequestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new ActionDispatcher(domainAwareRequestSender, eventBus, requestEnvelope);
    }
}
