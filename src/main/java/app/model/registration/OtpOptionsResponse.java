/*
 * Page reply for choosing where a one-time code is sent: the registered devices as DeliveryOption
 * items, one separate DeliveryOption, and the summary, label and title texts.
 */
package app.model.registration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class OtpOptionsResponse extends BasePageResponse {

    @SerializedName("otpOptSummary")
    @Expose
    private String otpOptSummary;
    @SerializedName("registeredOTPDevices")
    @Expose
    private List<DeliveryOption> registeredOtpDevices;
    @SerializedName("devOptLbl")
    @Expose
    private String deviceOptionLabel;
    @SerializedName("delOptTitle")
    @Expose
    private String deliveryOptionTitle;
    /**
     * Read from the key spelled "delveryOption"; changing that key to match the field name would
     * stop Gson from filling this field from the reply.
     */
    @SerializedName("delveryOption")
    @Expose
    private DeliveryOption deliveryOption;

    public String getDeliveryOptionTitle() {
        return deliveryOptionTitle;
    }

    public DeliveryOption getDeliveryOption() {
        return deliveryOption;
    }

    public String getDeviceOptionLabel() {
        return deviceOptionLabel;
    }

    public String getOtpOptSummary() {
        return otpOptSummary;
    }

    public List<DeliveryOption> getRegisteredOtpDevices() {
        return registeredOtpDevices;
    }
}
