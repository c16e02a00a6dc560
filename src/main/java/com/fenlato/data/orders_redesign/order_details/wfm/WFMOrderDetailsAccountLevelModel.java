/*
 * Carries plan and monthly-charge label/value strings for the WFM account-level charges screen.
 * buildScreenSwitcherEvent opens WFMOrderDetailsAccountLevelFragment with this instance. The four
 * strings are parcelled after the ScreenBaseModel part, and they must be read back in the same
 * order.
 */
package com.fenlato.data.orders_redesign.order_details.wfm;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.wfm.charges.account_level.WFMOrderDetailsAccountLevelFragment;

import app.event.ScreenSwitcherEvent;

public class WFMOrderDetailsAccountLevelModel extends ScreenBaseModel {
    public WFMOrderDetailsAccountLevelModel() {
    }

    private String planLbl;
    private String planStr;
    private String monthlyLbl;
    private String monthlyCharges;

    public WFMOrderDetailsAccountLevelModel(String screenId) {
        super(screenId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds the account-level fragment from this model and passes the model again as the
        // event's second argument.
        return new ScreenSwitcherEvent(WFMOrderDetailsAccountLevelFragment.newInstance(this), this, false);
    }

    public String getMonthlyCharges() {
        return monthlyCharges;
    }

    public String getMonthlyLbl() {
        return monthlyLbl;
    }

    public String getPlanLbl() {
        return planLbl;
    }

    public String getPlanStr() {
        return planStr;
    }

    public void setMonthlyCharges(String monthlyCharges) {
        this.monthlyCharges = monthlyCharges;
    }

    public void setMonthlyLbl(String monthlyLbl) {
        this.monthlyLbl = monthlyLbl;
    }

    public void setPlanLbl(String planLbl) {
        this.planLbl = planLbl;
    }

    public void setPlanStr(String planStr) {
        this.planStr = planStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes planLbl, planStr, monthlyLbl, then monthlyCharges. Changing this order without
        // changing the constructor would put the wrong text under the wrong label.
        super.writeToParcel(dest, flags);
        dest.writeString(this.planLbl);
        dest.writeString(this.planStr);
        dest.writeString(this.monthlyLbl);
        dest.writeString(this.monthlyCharges);
    }

    /**
     * super(in) consumes the base fields, then the four reads mirror writeToParcel. A null value
     * written as null comes back as null.
     */
    protected WFMOrderDetailsAccountLevelModel(Parcel in) {
        super(in);
        this.planLbl = in.readString();
        this.planStr = in.readString();
        this.monthlyLbl = in.readString();
        this.monthlyCharges = in.readString();
    }

    /**
     * Android calls createFromParcel, which delegates to the protected constructor, and newArray
     * only allocates a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<WFMOrderDetailsAccountLevelModel> CREATOR = new Parcelable.Creator<WFMOrderDetailsAccountLevelModel>() {
        @Override
        public WFMOrderDetailsAccountLevelModel createFromParcel(Parcel source) {
            return new WFMOrderDetailsAccountLevelModel(source);
        }

        @Override
        public WFMOrderDetailsAccountLevelModel[] newArray(int size) {
            return new WFMOrderDetailsAccountLevelModel[size];
        }
    };
}
