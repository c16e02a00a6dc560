/*
 * Creates a registration requester wired to the given request sender, event bus and request
 * envelope.
 */
package app.registration3;

import app.context.RequestEnvelope;
import app.presenter.PresenterFactory;
import app.model.callback.DomainAwareRequestSender;

import eventbus.EventBus;

public final class SpocRegistrationFactory implements PresenterFactory
{
    public static SpocRegistrationRequester create(DomainAwareRequestSender httpStack, EventBus eventBus,RequestEnvelope httpStackFactory)
    {
        return new SpocRegistrationRequester(httpStack, eventBus,httpStackFactory);
    }
}
