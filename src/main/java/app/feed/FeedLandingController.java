/*
 * Starts the app's landing flow. launchApp stores the alert executor and sends a launch action
 * with fixed device parameters, and the response is routed to handleModel or handleError. Both
 * handlers hide the loading indicator before posting anything. A null model, or any error other
 * than a session timeout, posts an alert built with the stored executor.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.ShowAlertCommand;
import com.fenlato.data.feeds.LandingScreenModel;
import com.fenlato.ui.util.MVBUtil;

import app.context.RequestEnvelope;
import app.event.SessionTimeoutModel;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.ModelCallback;
import app.presenter2.BasePresenter;

import eventbus.EventBus;

public class FeedLandingController extends BasePresenter {

    /**
     * Set by launchApp before the request goes out, so both callbacks can build alerts with it.
     */
    private ShowAlertCommand.AlertCommandExecutor alertCommandExecutor;

    public FeedLandingController(DomainAwareRequestSender volleyRequestSender, EventBus eventBus, RequestEnvelope requestEnvelope) {
        super(volleyRequestSender, eventBus, requestEnvelope);
    }

    private void handleModel(BaseModel model) {
        hideLoading();
        if (model == null) {
            postRawEvent(new ShowAlertCommand(alertCommandExecutor));
            return;
        }
        // The landing model is posted as a raw event, while any other model goes through
        // postModel.
        if (model instanceof LandingScreenModel) {
            postRawEvent(model);
        } else {
            postModel(model);
        }

    }

    private void handleError(Object o) {
        hideLoading();
        if (MVBUtil.isSessionTimedOut(o)) {
            postRawEvent(new SessionTimeoutModel());
        } else {
            postRawEvent(new ShowAlertCommand(alertCommandExecutor));
        }
    }

    @Override
    protected <T extends BaseModel> ModelCallback<T> createModelListener() {
        return this::handleModel;
    }

    public void launchApp(ShowAlertCommand.AlertCommandExecutor alertCommandExecutor) {
        this.alertCommandExecutor = alertCommandExecutor;
        Action action = new Action();
        // Fixed device and app descriptors, sent as the launch request's parameters.
        ImmutableMap map = ImmutableMap.of("nativeApp", "Android", "deviceType", "phone", "appVersion", "4.10.1");
        action.setResourceUrl("/mobilevec/rest/secured/init/launchApp");
        action.setResourceId("FeedLanding");

        executeActionWithListeners(action, map, createModelListener(), this::handleError);
    }

}
