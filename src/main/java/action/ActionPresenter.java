package action;

import com.fenlato.data.common.Action;

import java.util.Map;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import eventbus.EventBus;

/**
 * The action presenter the screens get from the fragment component: every action goes out with
 * its request data in the shared envelope, and the page that answers goes on the event bus.
 */
public class ActionPresenter extends app.action4.ActionPresenter implements imei.ActionPresenter {

    /**
     * The image loader is taken for the component's sake; the requests sent here load no images.
     */
    public ActionPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope, MvbImageLoader imageLoader) {
        super(requestSender, eventBus, requestEnvelope);
    }

    @Override
    public void performAction(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void handleAction(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void loadActionData(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void sendAction(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void sendInfoAction(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void sendPopUpAction(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void openAction(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @Override
    public void resendAction(Action action, Map<String, ?> params) {
        send(action, params);
    }

    /** Looks up the numbers of an area code. */
    public void searchAreaCode(Action action, Map<String, ?> params) {
        send(action, params);
    }

    @SuppressWarnings("unchecked")
    private void send(Action action, Map<String, ?> params) {
        submitAction(action, (Map<String, Object>) params);
    }
}
