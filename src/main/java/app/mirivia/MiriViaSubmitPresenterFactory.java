/*
 * Static factory whose one method, create, builds a fresh MiriViaSubmitPresenter from its three
 * arguments on every call, with no caching.
 */
package app.mirivia;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class MiriViaSubmitPresenterFactory implements PresenterFactory {

    public static MiriViaSubmitPresenter create(final DomainAwareRequestSender requestSender, final EventBus eventBus, final RequestEnvelope requestEnvelope) {
        return new MiriViaSubmitPresenter(requestSender, eventBus, requestEnvelope);
    }
}
