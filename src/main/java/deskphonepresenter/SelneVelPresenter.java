package deskphonepresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import task.TaskRunner;

/**
 * The desk phone screens' presenter: the SelneVel controller the screens are injected with.
 */
public class SelneVelPresenter extends injection2.SelnevelController {

    public SelneVelPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, TaskRunner imageLoader) {
        super(requestSender, eventBus, requestEnvelope, imageLoader);
    }
}
