package passwordreset;

import com.fenlato.data.common.Action;

import recovery.CaptchaRequest;
import recovery.SecurityQuestionRequest;

/**
 * The forgot-password steps of the captcha and security-question screens.
 */
public interface ForgotPasswordPresenter {

    /** Asks for a new captcha image for the session. */
    void requestNewCaptcha(String jSessionId);

    /** Sends the typed captcha characters. */
    void submitCaptcha(Action action, CaptchaRequest captchaRequest);

    /** Sends the answer to the security question. */
    void submitSecurityQuestion(Action action, SecurityQuestionRequest securityQuestionRequest);
}
