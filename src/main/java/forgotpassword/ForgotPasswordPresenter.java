package forgotpassword;

import com.fenlato.data.common.Action;
import com.google.common.collect.ImmutableMap;
import com.fenlato.data.spoc.KnowMoreModel;
import com.fenlato.ui.util.VESMobile;

import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.presenter2.BasePresenter;
import app.registration.EmptyRequest;
import app.registration.WirelessAccountInfo;
import eventbus.EventBus;
import recovery.CaptchaRequest;
import recovery.PasswordRequest;
import recovery.SecurityQuestionRequest;
import recovery.SessionRequest;

/**
 * Sends the requests of the forgot-password flow: its start, the captcha, the one-time passcode
 * options, the security question and the new password. Each request carries its data in the
 * shared request envelope; the page that answers goes on the event bus.
 */
public class ForgotPasswordPresenter extends BasePresenter implements
        passwordreset.ForgotPasswordPresenter,
        presentation.ForgotPasswordPresenter,
        presenter.ForgotPasswordPresenter,
        presenters.ForgotPasswordPresenter,
        app.password.ForgotPasswordPresenter {

    /** Start of the flow when no link from the sign-in page is at hand. */
    static final String FORGOT_PASSWORD_INIT_URL = "mvbmobile/recovery/forgotpwd.init";

    /** A new captcha image for the session. */
    static final String CAPTCHA_RELOAD_URL = "mvbmobile/recovery/captcha.reload";

    public ForgotPasswordPresenter(DomainAwareRequestSender requestSender, EventBus eventBus,
            RequestEnvelope requestEnvelope) {
        super(requestSender, eventBus, requestEnvelope);
    }

    /** Starts the flow, e.g. when the app is opened on the forgot-password screen. */
    public void startForgotPassword() {
        Action action = new Action();
        action.setResourceUrl(FORGOT_PASSWORD_INIT_URL);
        send(action, new EmptyRequest());
    }

    /** Starts the flow from the sign-in screen without a link of the page. */
    public void openForgotPassword() {
        startForgotPassword();
    }

    /** Starts the flow through the sign-in page's forgot-password link. */
    public void openForgotPasswordLink(Action action) {
        send(action, new EmptyRequest());
    }

    @Override
    public void requestNewCaptcha(String jSessionId) {
        Action action = new Action();
        action.setResourceUrl(CAPTCHA_RELOAD_URL);
        SessionRequest request = new SessionRequest();
        request.setJsessionId(jSessionId);
        send(action, request);
    }

    @Override
    public void submitCaptcha(Action action, CaptchaRequest captchaRequest) {
        send(action, captchaRequest);
    }

    @Override
    public void submitSecurityQuestion(Action action, SecurityQuestionRequest securityQuestionRequest) {
        send(action, securityQuestionRequest);
    }

    @Override
    public void submitDeliveryOption(Action action, WirelessAccountInfo wirelessAccountInfo) {
        send(action, wirelessAccountInfo);
    }

    @Override
    public void submitOtpOption(Action action, WirelessAccountInfo wirelessAccountInfo) {
        send(action, wirelessAccountInfo);
    }

    @Override
    public void submitResetPassword(Action action, PasswordRequest passwordRequest) {
        send(action, passwordRequest);
    }

    @Override
    public void showKnowMore(KnowMoreModel knowMoreModel) {
        if (knowMoreModel != null) {
            eventBus.post(knowMoreModel.buildScreenSwitcherEvent());
        }
    }

    /** Leaves the flow: the sign-in page is loaded again. */
    @Override
    public void onOkClicked() {
        Action action = new Action();
        action.setResourceUrl(VESMobile.getInstance().getMVBInitUrl());
        send(action, new EmptyRequest());
    }

    /** The password-expired screen's button: follows its link. */
    @Override
    public void handleAppProperties(Action action) {
        send(action, new EmptyRequest());
    }

    /** The password-expired screen without a link: the sign-in page again, as a pre-login request. */
    @Override
    public void sendPreLoginRequest() {
        Action action = new Action();
        action.setResourceUrl(VESMobile.getInstance().getMVBInitUrl());
        send(action, ImmutableMap.of("loginType", "pre", "timestamp", String.valueOf(System.currentTimeMillis())));
    }

    private void send(Action action, Object requestInfo) {
        httpStackFactory.setRequestInfo(requestInfo);
        executeActionWithBody(action, httpStackFactory);
    }
}
