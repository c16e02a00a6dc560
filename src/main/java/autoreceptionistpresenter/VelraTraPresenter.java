package autoreceptionistpresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

/**
 * The auto receptionist screens' presenter: the receptionist presenter the screens are injected with.
 */
public class VelraTraPresenter extends receptionist.VelraTraPresenter {

    public VelraTraPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }
}
