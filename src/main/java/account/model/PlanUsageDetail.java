/*
 * Holds one plan's usage entry parsed from JSON: title, subtitle, icon, usage text, page link,
 * usage indicator, and remaining, total and used percentages.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanUsageDetail {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    @SerializedName("iconId")
    @Expose
    private String iconId;
    @SerializedName("usage")
    @Expose
    private String usage;
    @SerializedName("pageLink")
    @Expose
    private String pageLink;
    @SerializedName("usageIndicator")
    @Expose
    private String usageIndicator ;
    /**
     * The percentages are primitive ints, so a missing key reads as 0. They arrive already
     * computed, and nothing here checks that they add up.
     */
    @SerializedName("remainingPercent")
    @Expose
    private int remainingPercent;
    @SerializedName("totalPercent")
    @Expose
    private int totalPercent ;
    @SerializedName("usedPercent")
    @Expose
    private int usedPercent ;


    public String getIconId() {
        return iconId;
    }

    public String getPageLink() {
        return pageLink;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalPercent() {
        return totalPercent;
    }

    public String getUsage() {
        return usage;
    }

    public String getUsageIndicator() {
        return usageIndicator;
    }

    public int getUsedPercent() {
        return usedPercent;
    }

}
