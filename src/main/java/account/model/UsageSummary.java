/*
 * Holds one data-usage summary row parsed from JSON: account number, icon id, remaining and total
 * usage text, a usage indicator, and remaining, total and used percentages.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsageSummary {
    @SerializedName("accountNum")
    @Expose
    private String accountNum;
    @SerializedName("iconId")
    @Expose
    private String iconId;
    @SerializedName("remainUsage")
    @Expose
    private String remainUsage;
    /**
     * The percentages are primitive ints, so any key missing from the JSON reads as 0 and cannot
     * be told apart from a real zero.
     */
    @SerializedName("remainingPercent")
    @Expose
    private int remainingPercent;
    @SerializedName("totalPercent")
    @Expose
    private int totalPercent ;
    @SerializedName("totalUsage")
    @Expose
    private String totalUsage;
    @SerializedName("usageIndicator")
    @Expose
    private String usageIndicator;
    @SerializedName("usedPercent")
    @Expose
    private int usedPercent ;


    public String getAccountNum() {
        return accountNum;
    }

    public String getIconId() {
        return iconId;
    }

    public int getRemainingPercent() {
        return remainingPercent;
    }

    public int getTotalPercent() {
        return totalPercent;
    }

    public String getTotalUsage() {
        return totalUsage;
    }

    public String getUsageIndicator() {
        return usageIndicator;
    }

    public int getUsedPercent() {
        return usedPercent;
    }


}
