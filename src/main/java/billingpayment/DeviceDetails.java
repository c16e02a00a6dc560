/*
 * Response model for one device on an account. Gson fills the account number, mtn, model, label,
 * description and image URL as strings, and the payment details as a list of DeviceTitleValue
 * title/value pairs.
 */
package billingpayment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class DeviceDetails extends BasePageResponse {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("mtn")
    private String mtn;
    @Expose
    @SerializedName("deviceModel")
    private String deviceModel;
    @Expose
    @SerializedName("torlaFenLabel")
    private String torlaFenLabel;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("deviceUrlMicroImage")
    private String deviceUrlMicroImage;
    /**
     * Stays null when the JSON has no payDetailList key, so callers must check it before
     * iterating.
     */
    @Expose
    @SerializedName("payDetailList")
    private List<DeviceTitleValue> payDetailList = null;

    public String getMtn() {
        return mtn;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this
     * object's list too.
     */
    public List<DeviceTitleValue> getPayDetailList() {
        return payDetailList;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getTorlaFenLabel() {
        return torlaFenLabel;
    }

    public String getDeviceUrlMicroImage() {
        return deviceUrlMicroImage;
    }
}
