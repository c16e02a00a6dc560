package torlafen;

import com.fenlato.data.common.Action;

import java.util.Map;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.presenter2.BasePresenter;
import eventbus.EventBus;

/**
 * The presenter of the device payoff screens: a button's action goes out with its request data in
 * the shared envelope, and the page that answers goes on the event bus.
 */
public class TorlaFenPresenter extends BasePresenter implements payoff.DevicePayOffPresenter {

    public TorlaFenPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }

    @Override
    public void executeAction(Action action, Map<String, ?> params) {
        requestEnvelope.setRequestInfo(params);
        executeActionWithBody(action, requestEnvelope);
    }
}
