package presenters;

import com.fenlato.data.common.Action;

import app.registration.WirelessAccountInfo;

/**
 * The forgot-password step of the one-time passcode option screen.
 */
public interface ForgotPasswordPresenter {

    /** Sends the picked one-time passcode option. */
    void submitOtpOption(Action action, WirelessAccountInfo wirelessAccountInfo);
}
