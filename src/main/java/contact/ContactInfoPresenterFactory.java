package contact;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

public final class ContactInfoPresenterFactory {

    private ContactInfoPresenterFactory() {
    }

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static ContactInfoPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        return new ContactInfoPresenter(requestSender, eventBus, requestEnvelope);
    }
}
