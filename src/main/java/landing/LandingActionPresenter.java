package landing;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.presenter2.BasePresenter;
import eventbus.EventBus;

/**
 * Presenter of the landing screen's actions; it sends requests through the base presenter, whose
 * request manager, analytics and application the fragment component sets after construction.
 */
public class LandingActionPresenter extends BasePresenter {

    public LandingActionPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }
}
