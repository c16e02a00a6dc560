/*
 * Builds a CheckoutPresenter by passing the three collaborators straight to its constructor;
 * create is static, so no factory instance is needed.
 */
package app.accessories.presenter;

import factory.PresenterFactory;

import app.model.callback.DomainAwareRequestSender;
import app.context.RequestEnvelope;

import eventbus.EventBus;

public final class CheckoutPresenterFactory implements PresenterFactory {
    public static CheckoutPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new CheckoutPresenter(requestSender, eventBus, requestEnvelope);
    }
}
