/*
 * Static factory that builds a ChatBotController from the request sender, event bus and request
 * envelope, passing them straight to its constructor.
 */
package app.chatbot;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class ChatBotControllerFactory implements PresenterFactory {

    public static ChatBotController create(DomainAwareRequestSender domainAwareRequestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new ChatBotController( domainAwareRequestSender, eventBus, requestEnvelope);
    }

}
