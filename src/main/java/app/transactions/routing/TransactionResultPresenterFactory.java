/*
 * Builds a TransactionResultPresenter from its four collaborators; the presenter's constructor,
 * not this factory, makes the envelope its httpStackFactory.
 */
package app.transactions.routing;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.context.RequestEnvelope;

import factory.PresenterFactory;

import eventbus.EventBus;

public final class TransactionResultPresenterFactory implements PresenterFactory {
    public static TransactionResultPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, MvbImageLoader navigator) {
        return new TransactionResultPresenter(requestSender, eventBus, requestEnvelope, navigator);
    }
}
