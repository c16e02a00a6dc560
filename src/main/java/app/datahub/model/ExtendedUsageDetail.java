/*
 * Extends UsageDetail with plan, billing and action fields and carries them through a Parcel round
 * trip. Its writeToParcel first lets UsageDetail write its own fields, then appends nine more. The
 * Parcel constructor reads those nine back in the same sequence after super(in).
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;

public class ExtendedUsageDetail extends UsageDetail {
    private String planName;

    private boolean prorated;
    private boolean autoRenew;
    private int months;
    private Action action;
    private String ratePlan;
    private String chargeCode;
    private boolean eligible;
    private int sequence;

    public ExtendedUsageDetail() {
    }

    public boolean isProrated() {
        return prorated;
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public void setChargeCode(String chargeCode) {
        this.chargeCode = chargeCode;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public void setRatePlan(String ratePlan) {
        this.ratePlan = ratePlan;
    }

    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setProrated(boolean prorated) {
        this.prorated = prorated;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public Action getAction() {
        return action;
    }

    public String getChargeCode() {
        return chargeCode;
    }

    public String getRatePlan() {
        return ratePlan;
    }

    public int getSequence() {
        return sequence;
    }

    public int getMonths() {
        return months;
    }

    public boolean isEligible() {
        return eligible;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must come first because the Parcel constructor calls super(in) before
        // reading anything here. The write order below, not the declaration order, defines the
        // layout: months is written third although it is declared fourth.
        super.writeToParcel(dest, flags);
        dest.writeString(this.planName);
        dest.writeByte(this.prorated ? (byte) 1 : (byte) 0);
        dest.writeInt(this.months);
        dest.writeString(this.ratePlan);
        dest.writeString(this.chargeCode);
        dest.writeByte(this.eligible ? (byte) 1 : (byte) 0);
        // A null action is written as a null marker and read back as null by readParcelable.
        dest.writeParcelable(this.action, flags);
        dest.writeByte(this.autoRenew ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sequence);
    }

    protected ExtendedUsageDetail(Parcel in) {
        super(in);
        this.planName = in.readString();
        this.prorated = in.readByte() != 0;
        this.months = in.readInt();
        this.ratePlan = in.readString();
        this.chargeCode = in.readString();
        this.eligible = in.readByte() != 0;
        // Action's class loader is passed so readParcelable can load the concrete Parcelable class
        // that writeParcelable recorded.
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.autoRenew = in.readByte() != 0;
        this.sequence = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declaring CREATOR here hides UsageDetail.CREATOR. Lists of this type must be read with this
     * CREATOR; otherwise only the base fields are read and the extra ones are left unread in the
     * parcel.
     */
    public static final Parcelable.Creator<ExtendedUsageDetail> CREATOR = new Parcelable.Creator<ExtendedUsageDetail>() {
        @Override
        public ExtendedUsageDetail createFromParcel(Parcel source) {
            return new ExtendedUsageDetail(source);
        }

        @Override
        public ExtendedUsageDetail[] newArray(int size) {
            return new ExtendedUsageDetail[size];
        }
    };
}
