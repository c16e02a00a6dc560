package huntgrouppresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

public final class GaldeRiaPresenterFactory {

    private GaldeRiaPresenterFactory() {
    }

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static GaldeRiaPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, TaskRunner imageLoader,
            RequestEnvelope requestEnvelope) {
        return new GaldeRiaPresenter(requestSender, eventBus, imageLoader, requestEnvelope);
    }
}
