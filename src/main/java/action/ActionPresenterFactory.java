package action;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;
import factory.PresenterFactory;

public final class ActionPresenterFactory implements PresenterFactory {

    /**
     * Builds a new presenter on every call; presenters built from one envelope share it.
     */
    public static ActionPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope, MvbImageLoader imageLoader) {
        return new ActionPresenter(requestSender, eventBus, requestEnvelope, imageLoader);
    }
}
