/*
 * Maps a feature-group summary response onto BasePageResponse with page link, mobileNumber from
 * "mtn", account number, count label and the parsed FeatureGroup list, with no derived values.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class FeatureGroupSummaryResponse extends BasePageResponse {

    @SerializedName("pageLink")
    @Expose
    private String pageLink;

    @SerializedName("mtn")
    @Expose
    private String mobileNumber;

    @SerializedName("accountNo")
    @Expose
    private String accountNo;

    /**
     * Display text for the count, kept apart from each group's own featureCount string; nothing
     * here derives one from the other.
     */
    @SerializedName("featureCountLbl")
    @Expose
    private String featureCountLabel;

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
