/*
 * Creates a new DradeNixActionDispatcher on each call, passing the request sender, event bus and
 * request envelope straight through.
 */
package app.selravan;

import app.model.callback.DomainAwareRequestSender;
import app.context.RequestEnvelope;
import eventbus.EventBus;

import factory.PresenterFactory;

public final class DradeNixFactory implements PresenterFactory {
	public static DradeNixActionDispatcher create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope httpStackFactory) {
		return new DradeNixActionDispatcher(requestSender, eventBus, httpStackFactory);
	}
}
