/*
 * Copies a correlation id, session id and request map onto a request envelope, then sends an
 * action with that envelope through the inherited executeActionWithBody.
 */
package action.dispatch;

import com.fenlato.data.common.Action;

import java.util.Map;

import app.model.callback.DomainAwareRequestSender;
import app.context.RequestEnvelope;
import eventbus.EventBus;
import app.presenter2.BasePresenter;

public class ActionDispatcher extends BasePresenter {


    public ActionDispatcher(DomainAwareRequestSender domainAwareRequestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(domainAwareRequestSender, eventBus);
        this.httpStackFactory = requestEnvelope;
    }

    public void submitAction(Action action, Map<String, Object> map, String jSessionId, String correlationId) {
        // The envelope object lasts across calls, so each submit overwrites the previous ids and
        // request info. These writes must happen before executeActionWithBody so the outgoing
        // request carries them.
        httpStackFactory.getDeviceInfo().setCorrelationId(correlationId);
        httpStackFactory.getDeviceInfo().setJsessionId(jSessionId);
        httpStackFactory.setRequestInfo(map);
        executeActionWithBody(action, httpStackFactory);
    }
}
