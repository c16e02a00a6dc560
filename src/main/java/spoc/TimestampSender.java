/*
 * Replaces the shared envelope's request info with a one-entry map and executes the caller's
 * action through executeActionWithBody, with no custom listeners.
 */
package spoc;

import com.fenlato.data.common.Action;

import java.util.HashMap;
import java.util.Map;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.presenter2.BasePresenter;
import eventbus.EventBus;

/**
 * Sends an action with the current timestamp as its request info.
 */
public class TimestampSender extends BasePresenter {

    public TimestampSender(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }

    public void sendWithTimestamp(Action action) {
        Map map = new HashMap<>();
        // The value is epoch milliseconds as a decimal string; for example 1234 ms is sent as
        // "1234".
        map.put("timestamp", String.valueOf(System.currentTimeMillis()));
        envelope.setRequestInfo(map);
        executeActionWithBody(action, envelope);
    }
}
