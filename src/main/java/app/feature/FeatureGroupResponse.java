/*
 * Maps a feature-group response onto BasePageResponse with page link, mobileNumber from "mtn",
 * account number, count label and the group list, all returned by getters exactly as Gson filled
 * them.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class FeatureGroupResponse extends BasePageResponse {

    @SerializedName("pageLink")
    @Expose
    private String pageLink;
    @SerializedName("mtn")
    @Expose
    private String mobileNumber;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("featureCountLbl")
    @Expose
    private String featureCountLabel;
    /**
     * Gson builds each array element as a FeatureGroup and its featureSet as Feature objects; a
     * missing key leaves this null rather than empty.
     */
    @SerializedName("featureGroupList")
    @Expose
    private List<FeatureGroup> featureGroups;

    public String getAccountNo() {
        return accountNo;
    }

    public String getFeatureCountLabel() {
        return featureCountLabel;
    }

    public List<FeatureGroup> getFeatureGroups() {
        return featureGroups;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPageLink() {
        return pageLink;
    }


}
