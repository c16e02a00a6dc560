package groupcallparkpresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

/**
 * The group call park screens' presenter: the action request presenter the screens are injected with.
 */
public class DalvoMexPresenter extends app.factory.ActionRequestPresenter {

    public DalvoMexPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, TaskRunner imageLoader) {
        super(requestSender, eventBus, requestEnvelope, imageLoader);
    }
}
