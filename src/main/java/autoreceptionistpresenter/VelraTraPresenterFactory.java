package autoreceptionistpresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

public final class VelraTraPresenterFactory {

    private VelraTraPresenterFactory() {
    }

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static VelraTraPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new VelraTraPresenter(requestSender, eventBus, requestEnvelope);
    }
}
