/*
 * Binds the feature-group page payload: the session, line and account identifiers plus the list of
 * FeatureGroup entries from the featureGroupList key. Gson fills every field, there are no
 * setters, and a missing key leaves its field null.
 */
package app.feature.selection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class FeatureGroupsResponse extends BasePageResponse {
    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String sessionId;
    @Expose
    @SerializedName("mtn")
    private String mobileNumber;
    @Expose
    @SerializedName("accountNo")
    private String accountNumber;
    @Expose
    @SerializedName("featureGroupList")
    private List<FeatureGroup> featureGroupList;

    public String getAccountNumber() {
        return accountNumber;
    }

    public List<FeatureGroup> getFeatureGroupList() {
        return featureGroupList;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSessionId() {
        return sessionId;
    }
}
