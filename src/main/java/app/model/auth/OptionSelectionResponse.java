/*
 * Page reply for picking how a code is delivered: screen text, labels for the email, text and
 * wireless-number choices, and the list of registered OTP devices. Gson fills each field from the
 * JSON key named in its @SerializedName, and a key missing from the reply leaves its field null.
 */
package app.model.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.AccountLockStatus;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class OptionSelectionResponse extends BasePageResponse {

    /**
     * The key "uiSubTitle1" is read into subTitle here, as it is in PopUpMessageResponse and
     * SecurityQuestionResponse.
     */
    @SerializedName("uiSubTitle1")
    @Expose
    private String subTitle;
    @SerializedName("screenMsg")
    @Expose
    private String screenMessage;
    /**
     * Devices here are parsed as AccountLockStatus objects, not as the DeliveryOption type that
     * the registration replies use for the same "registeredOTPDevices" key.
     */
    @SerializedName("registeredOTPDevices")
    @Expose
    private List<AccountLockStatus> registeredOtpDevices;
    @SerializedName("optionInfoLbl")
    @Expose
    private String optionInfoLabel;
    @SerializedName("emailMeLbl")
    @Expose
    private String emailMeLabel;
    @SerializedName("textMeLbl")
    @Expose
    private String textMeLabel;
    @SerializedName("deliveryMethodsLbl")
    @Expose
    private String deliveryMethodsLabel;
    @SerializedName("wirelessNbrLbl")
    @Expose
    private String wirelessNumberLabel;
    @SerializedName("verifyMtnInfoText")
    @Expose
    private String verifyMtnInfoText;

    public String getVerifyMtnInfoText() {
        return verifyMtnInfoText;
    }

    public String getWirelessNumberLabel() {
        return wirelessNumberLabel;
    }

    public String getDeliveryMethodsLabel() {
        return deliveryMethodsLabel;
    }

    public List<AccountLockStatus> getRegisteredOtpDevices() {
        return registeredOtpDevices;
    }

    public String getOptionInfoLabel() {
        return optionInfoLabel;
    }

    public String getScreenMessage() {
        return screenMessage;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
