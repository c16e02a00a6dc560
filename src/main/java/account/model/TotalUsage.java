/*
 * Holds a summary of total usage parsed from JSON: title, subtitle, usage percent and total used
 * data, all as strings.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalUsage {
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    @SerializedName("usagePercent")
    @Expose
    private String usagePercent;
    @SerializedName("totalUsedData")
    @Expose
    private String totalUsedData;

    public TotalUsage(){

    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns subTitle; the accessor name spells it with a lower-case t.
     */
    public String getSubtitle() {
        return subTitle;
    }

    public String getTotalUsedData() {
        return totalUsedData;
    }
}
