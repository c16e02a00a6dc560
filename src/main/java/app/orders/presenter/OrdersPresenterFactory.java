/*
 * Provides a static create method that builds an OrdersPresenter from the given request sender,
 * event bus and request envelope, returning a new instance on each call.
 */
package app.orders.presenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.presenter.PresenterFactory;
import eventbus.EventBus;

public final class OrdersPresenterFactory implements PresenterFactory {

    public static OrdersPresenter create(DomainAwareRequestSender requestSender,
                                         EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new OrdersPresenter(requestSender, eventBus, requestEnvelope);
    }
}
