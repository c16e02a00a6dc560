/*
 * Holds the figures for a usage graph: icon id, used, remaining and allowed totals, days
 * remaining, an overage flag and a list of sub-labels, all filled by Gson from a JSON object.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GraphData {
    @SerializedName("iconId")
    @Expose
    private String iconId;
    @SerializedName("otherLineUsed")
    @Expose
    private String otherLineUsed;
    @SerializedName("thisLineUsed")
    @Expose
    private String thisLineUsed;
    /**
     * remainDays is a primitive int, so a missing key leaves it at 0, and a real zero looks the
     * same.
     */
    @SerializedName("remainDays")
    @Expose
    private int remainDays ;
    @SerializedName("remainDaysLbl")
    @Expose
    private String remainDaysLbl;
    /**
     * The totals stay strings exactly as the JSON sends them, and no arithmetic is done on them
     * here.
     */
    @SerializedName("totalRemaining")
    @Expose
    private String  totalRemaining;
    @SerializedName("totalUsed")
    @Expose
    private String  totalUsed;
    @SerializedName("totalAllowed")
    @Expose
    private String  totalAllowed;
    /**
     * overageIndicator is a primitive, so an absent key reads as false.
     */
    @SerializedName("overageIndicator")
    @Expose
    private boolean overageIndicator ;
    @SerializedName("aggregateIndicator")
    @Expose
    private String aggregateIndicator;
    @SerializedName("usageList")
    @Expose
    private List<UsageListItem> usageList ;

    public String getIconId() {
        return iconId;
    }

    public int getRemainDays() {
        return remainDays;
    }

    public String getRemainDaysLbl() {
        return remainDaysLbl;
    }

    public String getTotalAllowed() {
        return totalAllowed;
    }

    public String getTotalRemaining() {
        return totalRemaining;
    }

    public String getTotalUsed() {
        return totalUsed;
    }

    public List<UsageListItem> getUsageList() {
        return usageList;
    }

    public boolean isOverageIndicator() {
        return overageIndicator;
    }
}
