package forgotpassword;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class ForgotPasswordPresenterFactory implements PresenterFactory {

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static ForgotPasswordPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        return new ForgotPasswordPresenter(requestSender, eventBus, requestEnvelope);
    }
}
