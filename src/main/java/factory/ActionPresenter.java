package factory;

import com.fenlato.data.common.Action;

import java.util.Map;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;

/**
 * The action presenter that ModelFactory builds; executeAction sends an action with its request
 * data like the other action presenters.
 */
public class ActionPresenter extends action.ActionPresenter {

    public ActionPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope, MvbImageLoader imageLoader) {
        super(requestSender, eventBus, requestEnvelope, imageLoader);
    }

    public void executeAction(Action action, Map<String, ?> params) {
        performAction(action, params);
    }
}
