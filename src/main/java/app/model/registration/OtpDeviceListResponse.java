/*
 * Page reply listing the registered OTP devices as DeliveryOption items, together with a summary
 * text; the list stays null if "registeredOTPDevices" is missing.
 */
package app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class OtpDeviceListResponse extends BasePageResponse {

    @SerializedName("otpOptionsSummary")
    @Expose
    private String otpOptionsSummary;
    @SerializedName("registeredOTPDevices")
    @Expose
    private List<DeliveryOption> registeredOtpDevices = null;

    public List<DeliveryOption> getRegisteredOtpDevices() {
        return registeredOtpDevices;
    }

    public String getOtpOptionsSummary() {
        return otpOptionsSummary;
    }
}
