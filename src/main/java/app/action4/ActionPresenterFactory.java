/*
 * Builds an ActionPresenter from its three collaborators through a static method, so callers need
 * no constructor of their own.
 */
package app.action4;

import app.context.RequestEnvelope;
import factory.PresenterFactory;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

public final class ActionPresenterFactory implements PresenterFactory {
    public static ActionPresenter create(DomainAwareRequestSender service, EventBus eventBus, RequestEnvelope envelope) {
        return new ActionPresenter(service, eventBus, envelope);
    }
}
