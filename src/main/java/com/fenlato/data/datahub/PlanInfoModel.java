/*
 * Holds the display state of one plan entry: an icon name, a tap action, a nested UsageBreakup, a
 * view type, a usage text, a background color string, and flags for a hidden progress bar and
 * clickability, on top of the fields inherited from UsageInfoModel. It is filled through setters
 * or rebuilt from a Parcel. When parceled, the parent class writes and reads its own data first
 * and this class appends its fields after it. equals and hashCode compare the fields declared
 * here, with null-safe checks on each object reference.
 */
package com.fenlato.data.datahub;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class PlanInfoModel extends UsageInfoModel {

    /**
     * Leftside icon name
     */
    private String leftIcon;
    /**
     * Action
     */
    private Action action;

    /**
     * Usage Breakup details
     */
    private UsageBreakup usageBreakup;

    /**
     * View Type
     */
    private int viewType;

    /**
     * Plan Usage Info
     */
    private String dataUsedInfo;

    /**
     * Card Color
     */
    private String backgroundColor;


    /**
     * Is Progress Bar Hidden
     */
    private boolean isProgressBarHidden;

    /**
     * Is card clickable
     */
    private boolean isClickable;

    public PlanInfoModel() {
    }

    /**
     * Each object field uses the same null-safe pattern: two nulls are equal, a null and a
     * non-null are not, and otherwise the field's own equals decides.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PlanInfoModel planInfoModel = (PlanInfoModel) o;

        if (isClickable != planInfoModel.isClickable) return false;
        if (isProgressBarHidden != planInfoModel.isProgressBarHidden) return false;
        if (viewType != planInfoModel.viewType) return false;
        if (leftIcon != null ? !leftIcon.equals(planInfoModel.leftIcon) : planInfoModel.leftIcon != null)
            return false;
        if (action != null ? !action.equals(planInfoModel.action) : planInfoModel.action != null)
            return false;
        if (usageBreakup != null ? !usageBreakup.equals(planInfoModel.usageBreakup) : planInfoModel.usageBreakup != null)
            return false;
        if (dataUsedInfo != null ? !dataUsedInfo.equals(planInfoModel.dataUsedInfo) : planInfoModel.dataUsedInfo != null)
            return false;
        return backgroundColor != null ? backgroundColor.equals(planInfoModel.backgroundColor) : planInfoModel.backgroundColor == null;
    }

    public Action getAction() {
        return action;
    }

    public String getBackgroundColor() { return backgroundColor; }

    public String getDataUsedInfo() { return dataUsedInfo; }

    public String getLeftIcon() {
        return leftIcon;
    }

    public UsageBreakup getUsageBreakup() { return usageBreakup; }

    public int getViewType() {
        return viewType;
    }

    /**
     * Mixes the eight fields declared here with the multiply-by-31 scheme, counting booleans as 1
     * or 0 and null references as 0. A fresh instance with nothing set therefore hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = isClickable ? 1 : 0;
        result = 31 * result + (isProgressBarHidden ? 1 : 0);
        result = 31 * result + (leftIcon != null ? leftIcon.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (usageBreakup != null ? usageBreakup.hashCode() : 0);
        result = 31 * result + viewType;
        result = 31 * result + (dataUsedInfo != null ? dataUsedInfo.hashCode() : 0);
        result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        return result;
    }

    public boolean isClickable() {
        return isClickable;
    }

    public boolean isProgressBarHidden() {
        return isProgressBarHidden;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor;}

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public void setDataUsedInfo(String dataUsedInfo) { this.dataUsedInfo = dataUsedInfo; }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setProgressBarHidden(boolean progressBarHidden) {
        isProgressBarHidden = progressBarHidden;
    }

    public void setUsageBreakup(UsageBreakup usageBreakup) { this.usageBreakup = usageBreakup; }

    public void setViewType(int viewType) { this.viewType = viewType; }

    /**
     * The parent's data must go first because the Parcel constructor calls super(in) before
     * reading anything else. The two booleans travel as single bytes, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isProgressBarHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isClickable ? (byte) 1 : (byte) 0);
        dest.writeString(this.leftIcon);
        // writeParcelable records the class name ahead of the object's data, so a null action or
        // breakup is carried too and read back as null.
        dest.writeParcelable(this.action, flags);
        dest.writeParcelable(this.usageBreakup, flags);
        dest.writeInt(this.viewType);
        dest.writeString(this.dataUsedInfo);
        dest.writeString(this.backgroundColor);
    }

    /**
     * Must mirror writeToParcel step by step. A byte reads back as true for any non-zero value, so
     * the 1 written for true restores true.
     */
    protected PlanInfoModel(Parcel in) {
        super(in);
        this.isProgressBarHidden = in.readByte() != 0;
        this.isClickable = in.readByte() != 0;
        this.leftIcon = in.readString();
        // The class loader of Action is passed so the Parcel can find the concrete class named in
        // the stream when it creates the object.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.usageBreakup = in.readParcelable(UsageBreakup.class.getClassLoader());
        this.viewType = in.readInt();
        this.dataUsedInfo = in.readString();
        this.backgroundColor = in.readString();
    }

    public static final Parcelable.Creator<PlanInfoModel> CREATOR = new Parcelable.Creator<PlanInfoModel>() {
        @Override
        public PlanInfoModel createFromParcel(Parcel source) {
            return new PlanInfoModel(source);
        }

        @Override
        public PlanInfoModel[] newArray(int size) {
            return new PlanInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
