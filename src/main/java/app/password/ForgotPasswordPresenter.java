package app.password;

import com.fenlato.data.common.Action;

/**
 * The steps of the password-expired screen (PwdExpFragment): follow the primary button through the
 * app properties, or send the pre-login request.
 */
public interface ForgotPasswordPresenter {

    /** Sends the button's request for the app properties. */
    void handleAppProperties(Action action);

    /** Sends the pre-login request. */
    void sendPreLoginRequest();
}
