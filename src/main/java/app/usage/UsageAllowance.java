/*
 * Holds one usage allowance from a usage reply, parsed by Gson: feature code and type, names,
 * totals, unit, bar colour and percent, and an overage flag. The used and remaining totals are
 * doubles, so a missing key leaves 0.0, and a missing flag leaves false. The allowed total and bar
 * percent are strings and stay null when absent, so any arithmetic on them needs parsing first.
 */
package app.usage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsageAllowance {

    @SerializedName("featureTypeCode")
    @Expose
    private String featureTypeCode;
    @SerializedName("allowanceType")
    @Expose
    private String allowanceType;
    @SerializedName("overageIndicator")
    @Expose
    private boolean overageIndicator;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    @SerializedName("totalAllowed")
    @Expose
    private String totalAllowed;
    @SerializedName("totalUsed")
    @Expose
    private double totalUsed;
    @SerializedName("totalUnitOfMeasure")
    @Expose
    private String totalUnitOfMeasure;
    @SerializedName("totalRemaining")
    @Expose
    private double totalRemaining;
    @SerializedName("barColor")
    @Expose
    private String barColor;
    @SerializedName("barPercent")
    @Expose
    private String barPercent;

    public String getBarPercent() {
        return barPercent;
    }

    public String getFeatureTypeCode() {
        return featureTypeCode;
    }

    public String getTotalAllowed() {
        return totalAllowed;
    }

    public double getTotalRemaining() {
        return totalRemaining;
    }

    public String getTotalUnitOfMeasure() {
        return totalUnitOfMeasure;
    }

    public boolean isOverageIndicator() {
        return overageIndicator;
    }
}
