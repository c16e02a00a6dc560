package voicemailpresenter;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

/**
 * The voicemail-to-e-mail screens' presenter: the action handler the screens are injected with.
 */
public class VoicemailPresenter extends actions.ActionHandler {

    public VoicemailPresenter(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }
}
