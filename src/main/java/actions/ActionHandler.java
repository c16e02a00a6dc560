/*
 * Sends an Action with caller-supplied extra data. Each dispatch method loads the map into the
 * single RequestEnvelope given at construction, then passes the action and envelope to the
 * inherited executeActionWithBody.
 */
package actions;

import com.fenlato.data.common.Action;

import app.model.callback.DomainAwareRequestSender;
import app.context.RequestEnvelope;
import app.selravan.DradeNixPresenter;
import eventbus.EventBus;

import java.util.Map;

/**
 * Presenter that sends actions together with extra request data.
 */
public class ActionHandler extends DradeNixPresenter{


	public ActionHandler(DomainAwareRequestSender mDomainRequestSender,
			EventBus eventBus,
			RequestEnvelope requestEnvelope) {
		super(mDomainRequestSender, eventBus);
		this.requestEnvelope = requestEnvelope;
	}

	public void dispatchPrimary(Action action, Map<String, Object> extraData) {
		// This must come before the send so that the envelope carries this call's map. One
		// envelope serves every call, so each dispatch replaces the data of the call before it.
		requestEnvelope.setRequestInfo(extraData);
		executeActionWithBody(action, requestEnvelope);
	}

	public void dispatchSecondary(Action action, Map<String, Object> extraData) {
		// These are the same two steps as in dispatchPrimary, so for the same arguments both
		// methods send the same request.
		requestEnvelope.setRequestInfo(extraData);
		executeActionWithBody(action, requestEnvelope);
	}
}
