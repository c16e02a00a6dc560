/*
 * Holds device-id entry labels, a maximum-number text, an inline error and the logged-in user's id
 * and type, all read by Gson from a page response. The class only exposes parsed values, and any
 * key missing from the JSON makes its getter return null.
 */
package app.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

public class DeviceLabels extends BasePageResponse {
    /**
     * The annotation still applies to the field below it, despite the blank line in between.
     */
    @SerializedName("deviceIdLbl")

    @Expose
    private String deviceIdLabel;
    @SerializedName("addLabel")
    @Expose
    private String addLabel;
    @SerializedName("maxNumber")
    @Expose
    private String maxNumber;
    @SerializedName("inLineError")
    @Expose
    private String inLineError;
    @SerializedName("loggedInUserId")
    @Expose
    private String loggedInUserId;
    @SerializedName("loggedInUserType")
    @Expose
    private String loggedInUserType;

    public String getMaxNumber() {
        return maxNumber;
    }

    public String getAddLabel() {
        return addLabel;
    }

    public String getDeviceIdLabel() {
        return deviceIdLabel;
    }

    public String getInLineError() {
        return inLineError;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public String getLoggedInUserType() {
        return loggedInUserType;
    }
}
