/*
 * Request body describing a device transaction: user, account, mtn, device and SIM ids,
 * transaction type and device type. Each value is set through its own setter and serialized by
 * Gson under its @SerializedName key. The setters do no checks, so empty or null strings pass
 * through unchanged. DeviceImageRequest extends this class and adds one field.
 */
package devicerequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.base.TimestampedModel;

public class DeviceRequest extends TimestampedModel {
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("mtn")
    private String mtn;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("simId")
    private String simId;
    @Expose
    @SerializedName("transType")
    private String transType;
    @Expose
    @SerializedName("deviceType")
    private String deviceType;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
