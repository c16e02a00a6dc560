/*
 * Maps a JSON auto-pay add-payment payload to an AutoPayAddPaymentScreen, and parseModel declares
 * that narrower return type. A null wrapper or a null inner AutoPayResponse gives null. Otherwise
 * the screen is built in a local variable, so the mapper keeps no per-call state. The account
 * number and user id are normalised to empty strings, the method list and flow are copied, and the
 * inherited header and buttons are applied last.
 */
package app.mapper;

import android.text.TextUtils;

import com.fenlato.mvb_redesign.net.tos.paybill.AutoPayResponse;
import com.fenlato.ui.util.Logger;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.paybill.PaybillContainerWrapper;
import app.paybill.model.AutoPayAddPaymentScreen;

public class ScheduleDetailsMapper extends AbstractModelMapper {

    private static final String TAG = "a";

    private AutoPayAddPaymentScreen buildScheduleDetails(PaybillContainerWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        AutoPayResponse container = wrapper.getUiContainer();
        if (container == null) {
            return null;
        }

        // The title defaults to an empty string when the header title is missing, so the
        // constructor never receives null from this path.
        String titlelbl = "";

        if (wrapper.getUiHeaderTitle() != null) {
            titlelbl = wrapper.getUiHeaderTitle().getTitle();
        }
        AutoPayAddPaymentScreen screen = new AutoPayAddPaymentScreen(titlelbl);
        // An empty or null account number and user id are both stored as empty strings.
        if (!TextUtils.isEmpty(container.getAccountNo())) {
            screen.setAccountNo(container.getAccountNo());
        } else {
            screen.setAccountNo("");
        }
        if (!TextUtils.isEmpty(container.getUserId2())) {
            screen.setUserId(container.getUserId2());
        } else {
            screen.setUserId("");
        }

        screen.setPaymentMethods(container.getPaymentMethodList());
        screen.setAccountLabel(container.getAutoPayFlow());
        applyHeader(container, screen);
        applyButtons(container, screen);

        return screen;
    }

    /**
     * Logs a debug line, deserializes the wrapper and delegates to buildScheduleDetails.
     */
    @Override
    public AutoPayAddPaymentScreen parseModel(String value) {
        Logger.d(TAG, "get Schedule Details Screen model convert.");
        PaybillContainerWrapper wrapper = GsonUtils.fromJson(PaybillContainerWrapper.class, value);
        return buildScheduleDetails(wrapper);
    }
}
