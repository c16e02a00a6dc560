/*
 * Holds a price plan's planId, totalCharges, mtnValue and mtnLevelPrice as strings, plus an
 * error-alert flag and a continue Action, on top of BaseModel. Amounts stay as strings, so no
 * arithmetic or formatting happens here; the model only stores and parcels them. The parcel layout
 * is superclass data, the flag as a byte, the four strings, then the Action.
 */
package com.fenlato.data.jax;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;

public class JaxPricePlanModel extends BaseModel {
    /**
     * Defaults to false; besides the Parcel constructor, setErrorAlert is the only way to change
     * it.
     */
    private boolean isErrorAlert;

    public boolean isErrorAlert() {
        return isErrorAlert;
    }

    public void setErrorAlert(boolean errorAlert) {
        isErrorAlert = errorAlert;
    }



    private String planId;
    private String totalCharges;
    private String mtnValue;
    private String mtnLevelPrice;
    private Action continueaction;

    public Action getContinueaction() {
        return continueaction;
    }

    public String getMtnLevelPrice() {
        return mtnLevelPrice;
    }

    public String getMtnValue() {
        return mtnValue;
    }

    public String getPlanId() {
        return planId;
    }

    public String getTotalCharges() {
        return totalCharges;
    }

    public void setContinueaction(Action continueaction) {
        this.continueaction = continueaction;
    }

    public void setMtnLevelPrice(String mtnLevelPrice) {
        this.mtnLevelPrice = mtnLevelPrice;
    }

    public void setMtnValue(String mtnValue) {
        this.mtnValue = mtnValue;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setTotalCharges(String totalCharges) {
        this.totalCharges = totalCharges;
    }

    public JaxPricePlanModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag goes first after the superclass data, as one byte: 1 for true, 0 for false.
        // Reading treats any non-zero byte as true, so both methods must keep it in this first
        // slot.
        dest.writeByte(this.isErrorAlert ? (byte) 1 : (byte) 0);
        dest.writeString(this.planId);
        dest.writeString(this.totalCharges);
        dest.writeString(this.mtnValue);
        dest.writeString(this.mtnLevelPrice);
        dest.writeParcelable(this.continueaction, flags);
    }

    protected JaxPricePlanModel(Parcel in) {
        super(in);
        this.isErrorAlert = in.readByte() != 0;
        this.planId = in.readString();
        this.totalCharges = in.readString();
        this.mtnValue = in.readString();
        this.mtnLevelPrice = in.readString();
        // A null continueaction round-trips as null. The Action class loader lets readParcelable
        // find the concrete class.
        this.continueaction = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android rebuilds instances through this creator; newArray only allocates an array of nulls
     * of the given size.
     */
    public static final Parcelable.Creator<JaxPricePlanModel> CREATOR = new Parcelable.Creator<JaxPricePlanModel>() {
        @Override
        public JaxPricePlanModel createFromParcel(Parcel source) {
            return new JaxPricePlanModel(source);
        }

        @Override
        public JaxPricePlanModel[] newArray(int size) {
            return new JaxPricePlanModel[size];
        }
    };
}
