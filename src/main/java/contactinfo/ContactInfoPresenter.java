package contactinfo;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.presenter2.BasePresenter;
import eventbus.EventBus;

/**
 * The store pickup presenter as the fragment component injects it into the pickup screens; the
 * requests themselves are sent by contact.ContactInfoPresenter.
 */
public abstract class ContactInfoPresenter extends BasePresenter
        implements presenter.ContactInfoPresenter, presenters.ContactInfoPresenter {

    protected ContactInfoPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }
}
