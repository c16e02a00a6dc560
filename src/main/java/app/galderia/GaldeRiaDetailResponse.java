package app.galderia;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

/**
 * model for hunt group detail JSON response
 */
public class GaldeRiaDetailResponse extends BasePageResponse {

    @Expose
    @SerializedName("callerId")
    private String callerId;

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * The Java names spell out Label; the JSON keys keep the short Lbl form.
     */
    @Expose
    @SerializedName("timeZoneLbl")
    private String timeZoneLabel;

    @Expose
    @SerializedName("galdeRiaName")
    private String galdeRiaName;

    /**
     * The choices for the time zone. The current value in timeZone is read separately and is not
     * checked against this array.
     */
    @Expose
    @SerializedName("timeZoneList")
    private String[] timeZoneList;

    @Expose
    @SerializedName("callerIdLbl")
    private String callerIdLabel;

    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    @Expose
    @SerializedName("groupId")
    private String groupId;

    @Expose
    @SerializedName("galdeRiaNameLbl")
    private String galdeRiaNameLabel;

    /**
     * @return phone number from the api response
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * @return time zone from the api response
     */
    public String getTimeZone() {
        return timeZone;
    }

    /**
     * @return time zone label from the api response
     */
    public String getTimeZoneLabel() {
        return timeZoneLabel;
    }

    /**
     * @return list of time zones from the api response
     */
    public String[] getTimeZoneList() {
        // Returns the array itself, not a copy, so writes by the caller change this response.
        return timeZoneList;
    }

    /**
     * @return caller id from the api response
     */
    public String getCallerId() {
        return callerId;
    }

    /**
     * @return caller id label from the api response
     */
    public String getCallerIdLabel() {
        return callerIdLabel;
    }

    /**
     * @return group id from the api response
     */
    public String getGroupId() {
        return groupId;
    }

    /**
     * @return hunt group name from the api response
     */
    public String getGaldeRiaName() {
        return galdeRiaName;
    }

    /**
     * @return hunt group name label from the api response
     */
    public String getGaldeRiaNameLabel() {
        return galdeRiaNameLabel;
    }
}
