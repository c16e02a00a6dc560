/*
 * Maps a response listing feature groups onto BasePageResponse: page link, "mtn" as mobileNumber,
 * account number, a count label and the "featureGroupList" array parsed into FeatureGroup objects.
 * FeatureGroupResponse and FeatureGroupSummaryResponse declare the same five keys and getters, so
 * one payload parses identically into any of the three.
 */
package app.feature;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class FeatureGroupListResponse extends BasePageResponse {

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
