package fiveg;

import com.fenlato.data.common.Action;

import java.util.Map;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.presenter2.BasePresenter;
import eventbus.EventBus;

/**
 * The presenter of the 5G Business Internet notice screens: a button's action goes out with the
 * screen's values in the shared envelope, and the page that answers goes on the event bus. The
 * screens know it under the fivegnotice, equipment and presenter names.
 */
public class FiveGNoticePresenter extends BasePresenter implements fivegnotice.FiveGNoticePresenter,
        equipment.FiveGNoticePresenter {

    public FiveGNoticePresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }

    @Override
    public void handlePrimaryButton(Action action, Map<String, ?> params) {
        requestEnvelope.setRequestInfo(params);
        executeActionWithBody(action, requestEnvelope);
    }
}
