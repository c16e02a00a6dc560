package extensionpresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

/**
 * The virtual extension screens' presenter: the DradeNix presenter the screens are injected with.
 */
public class VirtualExtensionPresenter extends app.presenter.dradenix.DradeNixPresenter {

    public VirtualExtensionPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, TaskRunner imageLoader,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, imageLoader, requestEnvelope);
    }
}
