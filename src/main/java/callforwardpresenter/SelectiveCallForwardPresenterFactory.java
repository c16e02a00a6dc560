package callforwardpresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

public final class SelectiveCallForwardPresenterFactory {

    private SelectiveCallForwardPresenterFactory() {
    }

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static SelectiveCallForwardPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new SelectiveCallForwardPresenter(requestSender, eventBus, requestEnvelope);
    }
}
