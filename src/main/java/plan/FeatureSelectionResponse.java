/*
 * Response model that Gson fills from JSON, holding plan and account identifiers and a list of
 * FeatureGroup entries, each of which nests its own Feature items. It extends BasePageResponse, is
 * not Parcelable and has only getters, so its values come solely from deserialization.
 */
package plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class FeatureSelectionResponse extends BasePageResponse {

    @Expose
    @SerializedName("mtn")
    private String mtn;

    @Expose
    @SerializedName("planCategoryId")
    private String planCategoryId;

    @Expose
    @SerializedName("selectedPlanId")
    private String selectedPlanId;

    @Expose
    @SerializedName("tertiaryKey")
    private String tertiaryKey;

    /**
     * The Java name differs from the JSON key fullARFLbl. Renaming the field keeps deserialization
     * working because SerializedName fixes the key, but editing the annotation changes which key
     * Gson reads.
     */
    @Expose
    @SerializedName("fullARFLbl")
    private String fullArfLabel;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("jsessionid_mobileapp")
    private String jsessionId;

    @Expose
    @SerializedName("currentPlanId")
    private String currentPlanId;

    @Expose
    @SerializedName("featureGroupList")
    private List<FeatureGroup> featureGroupList;

    public String getMtn() {
        return mtn;
    }

    public String getPlanCategoryId() {
        return planCategoryId;
    }

    public String getSelectedPlanId() {
        return selectedPlanId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCurrentPlanId() {
        return currentPlanId;
    }

    public List<FeatureGroup> getFeatureGroupList() {
        return featureGroupList;
    }

    public String getFullArfLabel() {
        return fullArfLabel;
    }

    public String getJsessionId() {
        return jsessionId;
    }
}
