/*
 * Holds one set of usage figures and carries it across Android Parcel boundaries: used, allowed
 * and remaining amounts, this-line and other-line splits, display strings, a graph color and two
 * flags. The Parcel constructor and writeToParcel must keep the same field order, because a Parcel
 * stores values by position and not by name. CREATOR is the hook Android's unparceling calls to
 * reach that constructor. equals and hashCode both cover all fifteen fields, so two instances
 * match only when every value matches.
 */
package com.fenlato.data.datahub;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class UsageInfoModel implements Parcelable {
    private double totalUsed;
    private double totalAllowed;
    private String allowanceType;
    private int graphBaseColor;//Color
    /**
     * Kept as text rather than a number; nothing in this class parses it, and equals compares it
     * as a String.
     */
    private String barPercent;
    private String featureTypeCode;
    private String unit;
    private double totalRemaining;
    /**
     * usageName, otherLineUsed and thisLineUsed have no accessors here. They are filled only by
     * the Parcel constructor, yet still take part in equals, hashCode and writeToParcel.
     */
    private String usageName;
    private double otherLineUsed;
    private double thisLineUsed;
    /**
     * Has a setter but no getter in this class.
     */
    private boolean overageIndicator;
    private String displayName;
    private String subTitle;
    private boolean isUnlimitedPlan;

    /**
     * Leaves the doubles at 0.0, the color at 0, both flags false and every String null until the
     * setters fill them.
     */
    public UsageInfoModel() {

    }

    /**
     * Reads in exactly the order writeToParcel writes. If either side changes without the other,
     * every later value shifts, for example a double being read where a String was written.
     */
    protected UsageInfoModel(Parcel in) {
        totalUsed = in.readDouble();
        totalAllowed = in.readDouble();
        allowanceType = in.readString();
        graphBaseColor = in.readInt();
        barPercent = in.readString();
        featureTypeCode = in.readString();
        unit = in.readString();
        totalRemaining = in.readDouble();
        usageName = in.readString();
        otherLineUsed = in.readDouble();
        thisLineUsed = in.readDouble();
        // Booleans travel as a single byte, and any nonzero byte reads back as true, matching the
        // 1 or 0 that is written.
        overageIndicator = in.readByte() != 0;
        displayName = in.readString();
        subTitle = in.readString();
        isUnlimitedPlan = in.readByte() != 0;
    }

    /**
     * Must stay public, static and named CREATOR for Parcelable unparceling to find it. newArray
     * returns a typed array of the requested size with all slots null.
     */
    public static final Creator<UsageInfoModel> CREATOR = new Creator<UsageInfoModel>() {
        @Override
        public UsageInfoModel createFromParcel(Parcel in) {
            return new UsageInfoModel(in);
        }

        @Override
        public UsageInfoModel[] newArray(int size) {
            return new UsageInfoModel[size];
        }
    };

    public double getTotalUsed() {
        return totalUsed;
    }

    public void setTotalUsed(double totalUsed) {
        this.totalUsed = totalUsed;
    }

    public double getTotalAllowed() {
        return totalAllowed;
    }

    public void setTotalAllowed(double totalAllowed) {
        this.totalAllowed = totalAllowed;
    }

    public String getAllowanceType() {
        return allowanceType;
    }

    public void setAllowanceType(String allowanceType) {
        this.allowanceType = allowanceType;
    }

    public int getGraphBaseColor() {
        return graphBaseColor;
    }

    public void setGraphBaseColor(int graphBaseColor) {
        this.graphBaseColor = graphBaseColor;
    }

    public String getBarPercent() {
        return barPercent;
    }

    public void setBarPercent(String barPercent) {
        this.barPercent = barPercent;
    }

    public String getFeatureTypeCode() {
        return featureTypeCode;
    }

    public void setFeatureTypeCode(String featureTypeCode) {
        this.featureTypeCode = featureTypeCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getTotalRemaining() {
        return totalRemaining;
    }

    public void setTotalRemaining(double totalRemaining) {
        this.totalRemaining = totalRemaining;
    }

    public void setOverageIndicator(boolean overageIndicator) {
        this.overageIndicator = overageIndicator;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isUnlimitedPlan() {
        return isUnlimitedPlan;
    }

    public void setUnlimitedPlan(boolean unlimitedPlan) {
        isUnlimitedPlan = unlimitedPlan;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UsageInfoModel that = (UsageInfoModel) o;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0.
        // This matches the bit-based hashing in hashCode, keeping equal objects' hashes equal.
        if (Double.compare(that.totalUsed, totalUsed) != 0) return false;
        if (Double.compare(that.totalAllowed, totalAllowed) != 0) return false;
        if (graphBaseColor != that.graphBaseColor) return false;
        if (Double.compare(that.totalRemaining, totalRemaining) != 0) return false;
        if (Double.compare(that.otherLineUsed, otherLineUsed) != 0) return false;
        if (Double.compare(that.thisLineUsed, thisLineUsed) != 0) return false;
        if (overageIndicator != that.overageIndicator) return false;
        if (isUnlimitedPlan != that.isUnlimitedPlan) return false;
        // Objects.equals treats two null strings as equal, and null versus non-null as unequal.
        if (!Objects.equals(allowanceType, that.allowanceType)) return false;
        if (!Objects.equals(barPercent, that.barPercent)) return false;
        if (!Objects.equals(featureTypeCode, that.featureTypeCode))
            return false;
        if (!Objects.equals(unit, that.unit)) return false;
        if (!Objects.equals(usageName, that.usageName)) return false;
        if (!Objects.equals(displayName, that.displayName)) return false;
        return Objects.equals(subTitle, that.subTitle);
    }

    @Override
    public int hashCode() {
        // Folds each field into the running result with the usual multiply-by-31 step. Each double
        // becomes its 64 bits with the high half XORed into the low half; for example, 1.0 has
        // bits 0x3FF0000000000000, which fold to 0x3FF00000, or 1072693248. Null strings add 0,
        // and booleans add 1 or 0.
        int result;
        long temp;
        temp = Double.doubleToLongBits(totalUsed);
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(totalAllowed);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (allowanceType != null ? allowanceType.hashCode() : 0);
        result = 31 * result + graphBaseColor;
        result = 31 * result + (barPercent != null ? barPercent.hashCode() : 0);
        result = 31 * result + (featureTypeCode != null ? featureTypeCode.hashCode() : 0);
        result = 31 * result + (unit != null ? unit.hashCode() : 0);
        temp = Double.doubleToLongBits(totalRemaining);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (usageName != null ? usageName.hashCode() : 0);
        temp = Double.doubleToLongBits(otherLineUsed);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(thisLineUsed);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (overageIndicator ? 1 : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
        result = 31 * result + (isUnlimitedPlan ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // 0 declares that the written contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the Parcel constructor; any new field must be
        // added at the same position in both.
        dest.writeDouble(totalUsed);
        dest.writeDouble(totalAllowed);
        dest.writeString(allowanceType);
        dest.writeInt(graphBaseColor);
        dest.writeString(barPercent);
        dest.writeString(featureTypeCode);
        dest.writeString(unit);
        dest.writeDouble(totalRemaining);
        dest.writeString(usageName);
        dest.writeDouble(otherLineUsed);
        dest.writeDouble(thisLineUsed);
        dest.writeByte((byte) (overageIndicator ? 1 : 0));
        dest.writeString(displayName);
        dest.writeString(subTitle);
        dest.writeByte((byte) (isUnlimitedPlan ? 1 : 0));
    }
}
