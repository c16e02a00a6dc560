package presenter;

import com.fenlato.data.common.Action;

import recovery.PasswordRequest;

/**
 * The forgot-password step of the new-password screen.
 */
public interface ForgotPasswordPresenter {

    /** Sends the new password. */
    void submitResetPassword(Action action, PasswordRequest passwordRequest);
}
