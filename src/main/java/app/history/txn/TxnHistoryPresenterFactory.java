/*
 * Builds a TxnHistoryPresenter by passing the sender, event bus and request envelope straight to
 * its constructor. The static create method holds no state.
 */
package app.history.txn;

import app.context.RequestEnvelope;
import factory.PresenterFactory;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

public final class TxnHistoryPresenterFactory implements PresenterFactory {
    public static TxnHistoryPresenter create(DomainAwareRequestSender sender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new TxnHistoryPresenter(sender, eventBus, requestEnvelope);
    }
}
