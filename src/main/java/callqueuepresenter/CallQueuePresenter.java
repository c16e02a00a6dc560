package callqueuepresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

/**
 * The call queue screens' presenter: the API request presenter the screens are injected with.
 */
public class CallQueuePresenter extends app.callqueue.mvp.ApiRequestPresenter {

    public CallQueuePresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, TaskRunner imageLoader) {
        super(requestSender, eventBus, requestEnvelope, imageLoader);
    }
}
