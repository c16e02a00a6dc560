/*
 * Static factory that passes its four collaborators, in the same order, to the FeedCardHandler
 * constructor and does no other setup; each call returns a new handler.
 */
package feed.card;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class FeedCardHandlerFactory implements PresenterFactory {
    public static FeedCardHandler create(DomainAwareRequestSender requestDispatcherParam,
                                         EventBus eventBusParam,
                                         MvbImageLoader imageLoaderParam,
                                         RequestEnvelope requestEnvelope) {

        return new FeedCardHandler(requestDispatcherParam, eventBusParam, imageLoaderParam, requestEnvelope);
    }
}
