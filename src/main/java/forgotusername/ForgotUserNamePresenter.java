package forgotusername;

import com.fenlato.data.common.Action;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.presenter2.BasePresenter;
import app.registration.AccountVerificationRequest;
import app.registration.EmptyRequest;
import eventbus.EventBus;
import recovery.SessionRequest;

/**
 * Sends the requests of the forgot-user-name flow: its start, the captcha, the account details
 * and the buttons of the confirmation. Each request carries its data in the shared request
 * envelope; the page that answers goes on the event bus.
 */
public class ForgotUserNamePresenter extends BasePresenter implements presenter.ForgotUserNamePresenter {

    /** Start of the flow when no link from the sign-in page is at hand. */
    static final String FORGOT_USER_NAME_INIT_URL = "mvbmobile/recovery/forgotuserid.init";

    /** A new captcha image for the session. */
    static final String CAPTCHA_RELOAD_URL = "mvbmobile/recovery/captcha.reload";

    public ForgotUserNamePresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }

    /** Starts the flow, e.g. when the app is opened on the user-name recovery screen. */
    public void startForgotUserName() {
        Action action = new Action();
        action.setResourceUrl(FORGOT_USER_NAME_INIT_URL);
        send(action, new EmptyRequest());
    }

    /** Starts the flow from the sign-in screen without a link of the page. */
    public void openForgotUserId() {
        startForgotUserName();
    }

    /** Starts the flow through the sign-in page's forgot-user-name link. */
    public void openForgotUserIdLink(Action action) {
        send(action, new EmptyRequest());
    }

    @Override
    public void reloadCaptcha(String jSessionId) {
        Action action = new Action();
        action.setResourceUrl(CAPTCHA_RELOAD_URL);
        SessionRequest request = new SessionRequest();
        request.setJsessionId(jSessionId);
        send(action, request);
    }

    @Override
    public void submitForgotUserName(Action action, AccountVerificationRequest accountVerificationRequest) {
        send(action, accountVerificationRequest);
    }

    @Override
    public void handleButtonAction(Action action) {
        send(action, new EmptyRequest());
    }

    private void send(Action action, Object requestInfo) {
        httpStackFactory.setRequestInfo(requestInfo);
        executeActionWithBody(action, httpStackFactory);
    }
}
