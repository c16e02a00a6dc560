package extensionpresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

public final class VirtualExtensionPresenterFactory {

    private VirtualExtensionPresenterFactory() {
    }

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static VirtualExtensionPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, TaskRunner imageLoader,
            RequestEnvelope requestEnvelope) {
        return new VirtualExtensionPresenter(requestSender, eventBus, imageLoader, requestEnvelope);
    }
}
