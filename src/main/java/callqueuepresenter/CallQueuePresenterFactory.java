package callqueuepresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

public final class CallQueuePresenterFactory {

    private CallQueuePresenterFactory() {
    }

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static CallQueuePresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, TaskRunner imageLoader) {
        return new CallQueuePresenter(requestSender, eventBus, requestEnvelope, imageLoader);
    }
}
