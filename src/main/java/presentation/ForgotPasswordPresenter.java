package presentation;

import com.fenlato.data.common.Action;
import com.fenlato.data.spoc.KnowMoreModel;

import app.registration.WirelessAccountInfo;

/**
 * The forgot-password steps of the one-time passcode screens.
 */
public interface ForgotPasswordPresenter {

    /** Sends the picked delivery option of the one-time passcode. */
    void submitDeliveryOption(Action action, WirelessAccountInfo wirelessAccountInfo);

    /** Shows the know-more screen. */
    void showKnowMore(KnowMoreModel knowMoreModel);

    /** Leaves the forgot-password flow for the sign-in screen. */
    void onOkClicked();
}
