package rebootdevicepresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

public final class RebootDevicePresenterFactory {

    private RebootDevicePresenterFactory() {
    }

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static RebootDevicePresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, TaskRunner imageLoader,
            RequestEnvelope requestEnvelope) {
        return new RebootDevicePresenter(requestSender, eventBus, imageLoader, requestEnvelope);
    }
}
