/*
 * Upgrade eligibility page model: Gson fills its strings, a name-keyed PopupInfo map and a list of
 * UpgradeLineItem entries from the keys in each @SerializedName, and the class offers read-only
 * getters for some of them.
 */
package upgrade.eligibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;
import com.fenlato.net.tos.common.PopupInfo;

import java.util.HashMap;
import java.util.List;

public class UpgradeEligibilityResponse extends BasePageResponse {

    @Expose
    @SerializedName("deviceUrlMicroImage")
    private String deviceUrlMicroImage;
    /**
     * The JSON keys here ("upgTitle", "upgSubTitle", "upgEligDate") differ from the field names,
     * so payload keys must be matched against the annotations.
     */
    @Expose
    @SerializedName("upgTitle")
    private String upgradeTitle;
    @Expose
    @SerializedName("upgSubTitle")
    private String upgradeSubTitle;
    @Expose
    @SerializedName("upgEligDate")
    private String upgradeEligibilityDate;
    @Expose
    @SerializedName("mtn")
    private String mobileNumber;
    @Expose
    @SerializedName("accountNo")
    private String accountNumber;
    @Expose
    @SerializedName("PopUpMap")
    private HashMap<String, PopupInfo> popUpMap;
    /**
     * sessionId is filled from the key "jsessionid_mobileapp" and returned unchanged by
     * getSessionId.
     */
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;
    @Expose
    @SerializedName("viewCartPageLink")
    private String viewCartPageLink;
    /**
     * A response without "lineDetailList" leaves this null, so getLineDetailList returns null
     * rather than an empty list and callers must check before iterating.
     */
    @Expose
    @SerializedName("lineDetailList")
    private List<UpgradeLineItem> lineDetailList = null;

    public String getUpgradeTitle() {
        return upgradeTitle;
    }

    public String getViewCartPageLink() {
        return viewCartPageLink;
    }

    public String getDeviceUrlMicroImage() {
        return deviceUrlMicroImage;
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<UpgradeLineItem> getLineDetailList() {
        return lineDetailList;
    }

    public String getUpgradeEligibilityDate() {
        return upgradeEligibilityDate;
    }

    public String getUpgradeSubTitle() {
        return upgradeSubTitle;
    }
}
