/*
 * Creates DradeNixActionHandler instances from one static method that hands the request sender,
 * event bus and request envelope straight to the constructor.
 */
package app.dradenix;

import factory.PresenterFactory;

import app.model.callback.DomainAwareRequestSender;
import app.context.RequestEnvelope;
import eventbus.AppEventBus;

public final class DradeNixActionHandlerFactory implements PresenterFactory {

    public static DradeNixActionHandler create(DomainAwareRequestSender domainAwareRequestSender, eventbus.EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new DradeNixActionHandler(domainAwareRequestSender, eventBus, requestEnvelope);
    }
}
