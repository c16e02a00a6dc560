package deskphonepresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

public final class SelneVelPresenterFactory {

    private SelneVelPresenterFactory() {
    }

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static SelneVelPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, TaskRunner imageLoader) {
        return new SelneVelPresenter(requestSender, eventBus, requestEnvelope, imageLoader);
    }
}
