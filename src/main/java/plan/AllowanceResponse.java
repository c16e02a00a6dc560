/*
 * Response model that Gson fills from JSON, adding identifier strings, a page link and a list of
 * PlanDetails to whatever BasePageResponse carries. It is not Parcelable and has no setters, so
 * its fields are set only through deserialization.
 */
package plan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.List;

public class AllowanceResponse extends BasePageResponse {

    @Expose
    @SerializedName("mtn")
    private String mtn;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("planCategoryId")
    private String planCategoryId;

    @Expose
    @SerializedName("currentFlowType")
    private String currentFlowType;

    @Expose
    @SerializedName("pageLink")
    private String pageLink;

    /**
     * Null when the key is absent, because Gson leaves unmatched fields at their default.
     */
    @Expose
    @SerializedName("allowanceList")
    private List<PlanDetails> allowanceList;

    public String getPlanCategoryId() {
        return planCategoryId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<PlanDetails> getAllowanceList() {
        return allowanceList;
    }

    public String getCurrentFlowType() {
        return currentFlowType;
    }

    public String getMtn() {
        return mtn;
    }

    public String getPageLink() {
        return pageLink;
    }
}
