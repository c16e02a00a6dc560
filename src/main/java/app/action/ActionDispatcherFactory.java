/*
 * Static factory that builds an ActionDispatcher from the same four dependencies its constructor
 * takes, keeping no state.
 */
package app.action;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ImageRequestSender;
import eventbus.MessageBus;

import fv.PresenterFactory;

public final class ActionDispatcherFactory implements PresenterFactory{

    /**
     * Returns a new dispatcher on each call.
     */
    public static ActionDispatcher create(DomainAwareRequestSender dataHubRequestSender, eventbus.EventBus eventBus, ImageRequestSender imageRequestSender, RequestEnvelope httpStack){
        return new ActionDispatcher(dataHubRequestSender, eventBus, imageRequestSender, httpStack);
    }
}
