package forgotusername;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class ForgotUserNamePresenterFactory implements PresenterFactory {

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static ForgotUserNamePresenter create(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        return new ForgotUserNamePresenter(requestSender, eventBus, requestEnvelope);
    }
}
