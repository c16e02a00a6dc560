/*
 * Converts the OTP delivery-options step's JSON into a OneTimePassCodeOptionsModel. Gson parses it
 * into UiSectionFourResponse, and a null response or container yields null. The container supplies
 * the header, buttons, subtitle, session and user id, while the outer response supplies the popup
 * dialog and the optional know-more screen. Each registered OTP device becomes one row. With no
 * devices the model shows the screen message instead and hides the delivery options.
 */
package app.converter.otp;

import com.fenlato.R;
import com.fenlato.data.forgotpassword.OneTimePassCodeOptionsModel;
import com.fenlato.data.forgotpassword.OtpDeliveryOptionsRow;
import com.fenlato.net.tos.common.AccountLockStatus;
import com.fenlato.net.tos.common.GuidedPromoDetails;

import java.util.List;
import java.util.Map;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.auth.OptionSelectionResponse;
import uicontainer2.UiSectionFourResponse;
import util.ListUtils;
import util.MapUtils;

public class OneTimePassCodeOptionsMapper extends AbstractModelMapper {

    /**
     * A null item still yields a blank row, so the row count matches the device list size. A
     * locked value of "true" in any letter case picks the locked layout and shows the container's
     * option info text. Any other value, null included, picks the normal row layout.
     */
    private OtpDeliveryOptionsRow buildDeliveryOptionRow(AccountLockStatus item, OptionSelectionResponse osr) {
        OtpDeliveryOptionsRow row = new OtpDeliveryOptionsRow();
        if(item == null) {
            return row;
        }
        row.setOptionSelected(false);
        row.setDeliveryOptionType(item.getOptionLbl());
        if("true".equalsIgnoreCase(item.getLocked())) {
            row.setLocked(true);
            row.setViewType(R.layout.otp_locked_row);
            row.setOtpLockedMessage(osr.getOptionInfoLabel());
        } else {
            row.setLocked(false);
            row.setViewType(R.layout.otp_devices_individual_row);
        }
        row.setOtpDisplayString(item.getDisplayString());
        row.setOtpDeviceid(item.getDeviceId());
        return row;
    }

    private OneTimePassCodeOptionsModel buildOtpOptionsModel(UiSectionFourResponse response) {
        OneTimePassCodeOptionsModel m = new OneTimePassCodeOptionsModel();

        OptionSelectionResponse osr = response.getUiContainer();
        if(osr == null) {
            return null;
        }

        applyHeader(osr, m);
        applyButtons(osr, m);
        applyPopUpDialog(response, m);

        Map<String, GuidedPromoDetails> map = response.getKnowMoreMap();
        if(MapUtils.isNotEmpty(map)) {
            if(map.get("knowMore") != null) {
                m.setKnowMoreAvaialble(true);
                m.setKnowMoreScreen(toKnowMoreModel(map.get("knowMore")));
            }
        }


        m.setUiSubTitle1(osr.getSubTitle());
        m.setjSession(osr.getJsessionId());

        m.setUserId(osr.getUserId());

        List<AccountLockStatus> items = osr.getRegisteredOtpDevices();

        // Returns early, so the model carries the no-OTP message and no rows.
        if(ListUtils.isEmpty(items)) {
            m.setNoOtpMessage(osr.getScreenMessage());
            m.setIsdeliveryOptionsvisible(false);
            return m;
        }

        m.setIsdeliveryOptionsvisible(true);

        // Rows are added in list order, and each starts unselected.
        for(AccountLockStatus item : items) {
            OtpDeliveryOptionsRow row = buildDeliveryOptionRow(item, osr);
            m.addOtpDeliveryOptions(row);
        }


        return m;
    }

    private OneTimePassCodeOptionsModel buildOtpOptions(UiSectionFourResponse response) {
        if(response == null) {
            return null;
        }
        return buildOtpOptionsModel(response);
    }

    @Override
    public OneTimePassCodeOptionsModel parseModel(String json) {
        return buildOtpOptions(GsonUtils.fromJson(UiSectionFourResponse.class, json));
    }
}
