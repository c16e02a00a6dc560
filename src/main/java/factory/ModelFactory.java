/*
 * Creates a new ActionPresenter on each call from the request sender, event bus, request envelope
 * and image loader it is given.
 */
package factory;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;

public final class ModelFactory implements PresenterFactory {

    public static ActionPresenter create(DomainAwareRequestSender domainAwareRequestSender, EventBus eventBus, RequestEnvelope requestEnvelope, MvbImageLoader imageLoader) {
        return new ActionPresenter(domainAwareRequestSender, eventBus, requestEnvelope, imageLoader);
    }
}
