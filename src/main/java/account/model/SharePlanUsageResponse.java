/*
 * Parses a shared-plan usage response: account number, mtn, usage label, current URL and total
 * used data as strings, two maps from a key to PlanUsageDetail, and nested GraphData. Each field
 * is filled by Gson from its @SerializedName key.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.Map;

public class SharePlanUsageResponse extends BasePageResponse{
    /**
     * upgEligDate stays as raw text; no date parsing happens here.
     */
    @SerializedName("upgEligDate")
    @Expose
    private String upgEligDate;
    /**
     * Both maps are keyed by the property names of the matching JSON object, and each value is
     * parsed as a PlanUsageDetail.
     */
    @SerializedName("sharePlanUsageList")
    @Expose
    private Map<String, PlanUsageDetail> sharePlanUsageList;
    @SerializedName("accountNo")
    @Expose
    private String  accountNo;
    @SerializedName("usageLbl")
    @Expose
    private String  usageLbl;
    @SerializedName("mtn")
    @Expose
    private String mtn;

    @SerializedName("usageMap")
    @Expose
    private Map<String, PlanUsageDetail> usageMap;
    @SerializedName("graphData")
    @Expose
    private GraphData graphData;
    @SerializedName("currentUrl")
    @Expose
    private String  currentUrl;
    @SerializedName("totalUsedData")
    @Expose
    private String  totalUsedData;



    public String getUpgEligDate() {
        return upgEligDate;
    }

    public String getUsageLbl() {
        return usageLbl;
    }

    public Map<String, PlanUsageDetail> getUsageMap() {
        return usageMap;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public String getMtn() {
        return mtn;
    }

    public Map<String, PlanUsageDetail> getSharePlanUsageList() {
        return sharePlanUsageList;
    }

    public String getTotalUsedData() {
        return totalUsedData;
    }

}
