/*
 * Builds ActionHandler instances through one static method, passing the sender, event bus and
 * envelope straight to the constructor; each call returns a new handler.
 */
package actions;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class ActionHandlerFactory implements PresenterFactory {

	public static ActionHandler create(DomainAwareRequestSender mDomainRequestSender,
			EventBus eventBus,RequestEnvelope requestEnvelope) {

        return new ActionHandler(mDomainRequestSender, eventBus, requestEnvelope);
    }
}
