package blfpresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

/**
 * The busy lamp screens' presenter: the DradeNix action handler the screens are injected with.
 */
public class BlfPresenter extends app.dradenix.DradeNixActionHandler {

    public BlfPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }
}
