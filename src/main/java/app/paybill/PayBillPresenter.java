package app.paybill;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.presenter2.BasePresenter;
import eventbus.EventBus;

/**
 * Presenter of the pay-bill screens; it sends requests through the base presenter, whose members
 * the fragment component sets after construction.
 */
public class PayBillPresenter extends BasePresenter {

    public PayBillPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }
}
