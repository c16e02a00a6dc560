/*
 * Holds one item of a graph's usage list: remaining label and sub-label, total-used sub-label, and
 * data unit, all as strings taken from JSON.
 */
package account.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsageListItem {
    @SerializedName("remainLbl")
    @Expose
    private String remainLbl;
    @SerializedName("remainSubLbl")
    @Expose
    private String remainSubLbl;
    @SerializedName("totalUsedSubLbl")
    @Expose
    private String totalUsedSubLbl;
    /**
     * The data unit is stored as its own string, separate from the labels.
     */
    @SerializedName("dataUnit")
    @Expose
    private String dataUnit;

    public String getDataUnit() {
        return dataUnit;
    }

    public String getTotalUsedSubLbl() {
        return totalUsedSubLbl;
    }
}
