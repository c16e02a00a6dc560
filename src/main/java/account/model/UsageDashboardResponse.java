/*
 * Parses the usage dashboard response. It holds the individual plan's PlanUsageDetail, two ordered
 * maps of PlanUsageDetail, the account number, several labels, the bill cycle end date and nested
 * GraphData. Gson fills each field from its @SerializedName key, and the getters return the maps
 * typed as plain Map.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.fenlato.net.tos.common.BasePageResponse;

import java.util.LinkedHashMap;
import java.util.Map;

public class UsageDashboardResponse extends BasePageResponse{
    @SerializedName("indPlanInfo")
    @Expose
    private PlanUsageDetail indPlanInfo;
    /**
     * Because the field is declared as LinkedHashMap, Gson creates that type, and iterating the
     * map gives entries in the order they had in the JSON object.
     */
    @SerializedName("sharePlanUsageList")
    @Expose
    private LinkedHashMap<String, PlanUsageDetail> sharePlanUsageList;
    @SerializedName("accountNo")
    @Expose
    private String  accountNo;
    @SerializedName("overallDataUsageLbl")
    @Expose
    private String  overallDataUsageLbl;
    @SerializedName("dataUsageLbl")
    @Expose
    private String  dataUsageLbl;
    @SerializedName("usageLbl")
    @Expose
    private String  usageLbl;

    @SerializedName("usageMap")
    @Expose
    private LinkedHashMap<String, PlanUsageDetail> usageMap;

    /**
     * billCycleEnddate stays as raw text and is not parsed into a date.
     */
    @SerializedName("billCycleEnddate")
    @Expose
    private String  billCycleEnddate;
    @SerializedName("graphData")
    @Expose
    private GraphData graphData;
    @SerializedName("subInfoSubTitle")
    @Expose
    private String  subInfoSubTitle;



    public Map<String, PlanUsageDetail> getSharePlanUsageList() {
        return sharePlanUsageList;
    }

    public String getSubInfoSubTitle() {
        return subInfoSubTitle;
    }

    public Map<String, PlanUsageDetail> getUsageMap() {
        return usageMap;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getDataUsageLbl() {
        return dataUsageLbl;
    }

    public GraphData getGraphData() {
        return graphData;
    }

    public PlanUsageDetail getIndPlanInfo() {
        return indPlanInfo;
    }

    public String getOverallDataUsageLbl() {
        return overallDataUsageLbl;
    }

}
