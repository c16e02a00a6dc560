/*
 * Holds one device's details, filled by Gson from JSON: each field takes the value under the key
 * named in its @SerializedName, and the getters hand those values back unchanged. No setters
 * exist, so a key missing from the response leaves its field null. Several values come with a
 * matching label field, such as deviceIdLabel with deviceId, so the display text travels with the
 * data.
 */
package device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class DeviceDetails extends BasePageResponse {


    @Expose
    @SerializedName("deviceNameLbl")
    private String deviceNameLabel;


    @Expose
    @SerializedName("mtn")
    private String mtn;


    @Expose
    @SerializedName("accountNo")
    private String accountNo;


    @Expose
    @SerializedName("deviceIdLbl")
    private String deviceIdLabel;

    @Expose
    @SerializedName("simIdLbl")
    private String simIdLabel;


    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    @Expose
    @SerializedName("deviceImage")
    private String deviceImage;


    @Expose
    @SerializedName("simId")
    private String simId;


    @Expose
    @SerializedName("deviceType")
    private String deviceType;


    @Expose
    @SerializedName("deviceName")
    private String deviceName;


    /**
     * Gson can create the object through this constructor and then set the fields by reflection.
     */
    public DeviceDetails() {

    }

    public String getDeviceNameLabel() {
        return deviceNameLabel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getMtn() {
        return mtn;
    }

    public String getSimId() {
        return simId;
    }

    public String getSimIdLabel() {
        return simIdLabel;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceIdLabel() {
        return deviceIdLabel;
    }

    public String getDeviceImage() {
        return deviceImage;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
