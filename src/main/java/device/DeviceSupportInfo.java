/*
 * Carries support data for one device as a JSON-mapped response: Gson fills each @Expose field
 * from its @SerializedName key, and the getters return the stored values unchanged. Most values
 * are plain strings, including simIdLength and timestamp, so a caller needing a number or a date
 * must parse them itself. Links arrive in three shapes: an ordered list in generalLinks, a keyed
 * map in infoLinks and a single PageLinkItem in esimLiveChat.
 */
package device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.PromoAction;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.HashMap;
import java.util.List;

public class DeviceSupportInfo extends BasePageResponse {


    @Expose
    @SerializedName("upgEligIndicator")
    private String upgEligIndicator;

    @Expose
    @SerializedName("upgEligDate")
    private String upgEligDate;

    @Expose
    @SerializedName("mtn")
    private String mtn;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("profileId")
    private String profileId;

    @Expose
    @SerializedName("loggedInUserId")
    private String loggedInUserId;

    @Expose
    @SerializedName("loggedInUserType")
    private String loggedInUserType;

    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    @Expose
    @SerializedName("clientId")
    private String clientId;

    @Expose
    @SerializedName("statusDesc")
    private String statusDesc;


    @Expose
    @SerializedName("deviceIdLbl")
    private String deviceIdLabel;

    @Expose
    @SerializedName("simIdLbl")
    private String simIdLabel;

    /**
     * Kept as text as received; a caller needing a number must parse it and handle null or
     * non-numeric text itself.
     */
    @Expose
    @SerializedName("simIdLength")
    private String simIdLength;

    @Expose
    @SerializedName("deviceUrlMicroImage")
    private String deviceUrlMicroImage;

    @Expose
    @SerializedName("deviceBackupLbl")
    private String deviceBackupLabel;


    /**
     * The list keeps the order of the JSON array, and it is null when the key is absent.
     */
    @Expose
    @SerializedName("generalLinks")
    private List<PromoAction> generalLinks;

    /**
     * Declared as a HashMap, so Gson builds a HashMap and iterating it does not follow the JSON
     * order; look entries up by key.
     */
    @Expose
    @SerializedName("infoLinks")
    private HashMap<String, PromoAction> infoLinks;

    @Expose
    @SerializedName("fiveGPageLink")
    private String fiveGPageLink;

    /**
     * Parsed from a nested JSON object into a PageLinkItem, and left null when the key is absent.
     */
    @Expose
    @SerializedName("esimLiveChat")
    private PageLinkItem esimLiveChat;


    public DeviceSupportInfo() {

    }

    public PageLinkItem getEsimLiveChat() {
        return esimLiveChat;
    }

    public String getFiveGPageLink() {
        return fiveGPageLink;
    }

    /**
     * Returns the list held by this object, not a copy, so a caller's changes are seen by every
     * other holder of this response.
     */
    public List<PromoAction> getGeneralLinks() {
        return generalLinks;
    }

    public HashMap<String, PromoAction> getInfoLinks() {
        return infoLinks;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public String getLoggedInUserType() {
        return loggedInUserType;
    }

    public String getMtn() {
        return mtn;
    }

    public String getProfileId() {
        return profileId;
    }

    public String getSimIdLabel() {
        return simIdLabel;
    }

    public String getSimIdLength() {
        return simIdLength;
    }

    public String getStatusDesc() {
        return statusDesc;
    }

    public String getUpgEligDate() {
        return upgEligDate;
    }

    public String getUpgEligIndicator() {
        return upgEligIndicator;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getClientId() {
        return clientId;
    }

    public String getDeviceBackupLabel() {
        return deviceBackupLabel;
    }

    public String getDeviceIdLabel() {
        return deviceIdLabel;
    }

    public String getDeviceUrlMicroImage() {
        return deviceUrlMicroImage;
    }



}
