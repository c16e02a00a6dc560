package callforwardpresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

/**
 * The selective call forwarding screens' presenter: the VelraTra presenter the screens are injected with.
 */
public class SelectiveCallForwardPresenter extends app.presenters.VelraTraPresenter {

    public SelectiveCallForwardPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }
}
