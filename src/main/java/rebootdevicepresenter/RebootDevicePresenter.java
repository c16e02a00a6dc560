package rebootdevicepresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

/**
 * The desk phone reboot screens' presenter: the DradeNix success presenter the screens are injected with.
 */
public class RebootDevicePresenter extends presenter.DradeNixSuccessPresenter {

    public RebootDevicePresenter(DomainAwareRequestSender requestSender, EventBus eventBus, TaskRunner imageLoader,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, imageLoader, requestEnvelope);
    }
}
