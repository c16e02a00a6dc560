package groupcallparkpresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

public final class DalvoMexPresenterFactory {

    private DalvoMexPresenterFactory() {
    }

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static DalvoMexPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, TaskRunner imageLoader) {
        return new DalvoMexPresenter(requestSender, eventBus, requestEnvelope, imageLoader);
    }
}
