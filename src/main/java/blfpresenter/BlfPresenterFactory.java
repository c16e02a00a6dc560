package blfpresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

public final class BlfPresenterFactory {

    private BlfPresenterFactory() {
    }

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static BlfPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new BlfPresenter(requestSender, eventBus, requestEnvelope);
    }
}
