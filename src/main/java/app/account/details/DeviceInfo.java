/*
 * Gson response model for a line's device page: mtn, account number, an icon string and a list of
 * DeviceDetail rows, each set only through deserialization.
 */
package app.account.details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class DeviceInfo extends BasePageResponse {

    /**
     * Null rather than empty when the key is absent.
     */
    @SerializedName("deviceDetailList")
    @Expose
    private List<DeviceDetail> deviceDetailList = null;
    @SerializedName("mtn")
    @Expose
    private String mtn;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("deviceDetailIcon")
    @Expose
    private String deviceDetailIcon;
    @SerializedName("upgEligDate")
    @Expose
    private String upgradeEligibilityDate;

    public String getAccountNo() {
        return accountNo;
    }

    public String getDeviceDetailIcon() {
        return deviceDetailIcon;
    }

    public String getMtn() {
        return mtn;
    }

    public List<DeviceDetail> getDeviceDetailList() {
        return deviceDetailList;
    }
}
