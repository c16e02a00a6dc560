package app.presenters;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import fv.a_2;
import eventbus.EventBus;

public final class CallForwardingPresenterFactory implements a_2 {
    /**
     * Static creator that passes all three dependencies to the constructor unchanged.
     */
    public static CallForwardingPresenter newCallForwardingPresenter(
            DomainAwareRequestSender networkScope,
            EventBus eventBus,
            RequestEnvelope requestEnvelope1) {
        return new CallForwardingPresenter(networkScope, eventBus, requestEnvelope1);
    }
}
