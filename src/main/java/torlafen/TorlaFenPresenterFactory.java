package torlafen;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

public final class TorlaFenPresenterFactory {

    private TorlaFenPresenterFactory() {
    }

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static TorlaFenPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        return new TorlaFenPresenter(requestSender, eventBus, requestEnvelope);
    }
}
