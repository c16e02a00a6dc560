package app.injection;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;
import presenters.ModulePresenter;

/**
 * Builds a ModulePresenter from the fragment module and the component's request sender, event bus
 * and request envelope; a new one on every call.
 */
public final class ModulePresenterFactory {

    private ModulePresenterFactory() {
    }

    public static ModulePresenter create(AppModule module, DomainAwareRequestSender requestSender,
            EventBus eventBus, RequestEnvelope requestEnvelope) {
        return new ModulePresenter(requestSender, eventBus, requestEnvelope);
    }
}
