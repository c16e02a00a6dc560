package contact;

import com.fenlato.data.common.Action;

import java.util.Map;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import eventbus.EventBus;

/**
 * The presenter of the store pickup screens (store search, store choice, pickup contact): each
 * request goes out with its values in the shared envelope, and the page that answers goes on the
 * event bus.
 */
public class ContactInfoPresenter extends contactinfo.ContactInfoPresenter {

    public ContactInfoPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }

    @Override
    public void searchStores(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void selectStore(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void cancelStorePickup(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void submitContactDetails(Action action, Map<String, ?> params) {
        send(action, params);
    }

    private void send(Action action, Map<String, ?> params) {
        requestEnvelope.setRequestInfo(params);
        executeActionWithBody(action, requestEnvelope);
    }
}
