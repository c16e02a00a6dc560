package presenters;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.presenter2.BasePresenter;
import eventbus.EventBus;

/**
 * Presenter built by ModulePresenterFactory; it sends requests through the base presenter.
 */
public class ModulePresenter extends BasePresenter {

    public ModulePresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }
}
