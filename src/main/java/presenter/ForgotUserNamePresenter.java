package presenter;

import com.fenlato.data.common.Action;

import app.registration.AccountVerificationRequest;

/**
 * The forgot-user-name steps of the landing and confirmation screens.
 */
public interface ForgotUserNamePresenter {

    /** Asks for a new captcha image for the session. */
    void reloadCaptcha(String jSessionId);

    /** Sends the account details that identify the user. */
    void submitForgotUserName(Action action, AccountVerificationRequest accountVerificationRequest);

    /** Sends the action of a button of the confirmation popup. */
    void handleButtonAction(Action action);
}
