/*
 * Static factory that hands its four collaborators to the ActionDispatcher constructor in the same
 * order. It keeps no reference, so anything that must share one dispatcher has to keep the
 * returned instance.
 */
package app.dispatch.actions;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;

/**
 * Builds the accounts screens' ActionDispatcher; each call makes a new one.
 */
public final class AccountsPresenterFactory {

    public static ActionDispatcher create(DomainAwareRequestSender requestSender,
                                          EventBus eventBus,
                                          RequestEnvelope requestEnvelope,
                                          MvbImageLoader imageLoader) {
        return new ActionDispatcher(requestSender, eventBus, requestEnvelope, imageLoader);
    }
}
