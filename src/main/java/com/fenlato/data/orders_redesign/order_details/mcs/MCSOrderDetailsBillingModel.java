/*
 * Screen model for the billing part of an MCS order's details: a billing address label and the
 * billing text, plus the event that opens the billing fragment. Its three constructors set up the
 * base with a name, a name and title, or nothing. Parcelling writes the base part and then the two
 * strings in a fixed order.
 */
package com.fenlato.data.orders_redesign.order_details.mcs;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.mcs.billing.MCSOrderDetailsBillingFragment;

import app.event.ScreenSwitcherEvent;

public class MCSOrderDetailsBillingModel extends ScreenBaseModel {

    public static final Creator<MCSOrderDetailsBillingModel> CREATOR = new Creator<MCSOrderDetailsBillingModel>() {
        @Override
        public MCSOrderDetailsBillingModel createFromParcel(Parcel in) {
            return new MCSOrderDetailsBillingModel(in);
        }

        @Override
        public MCSOrderDetailsBillingModel[] newArray(int size) {
            return new MCSOrderDetailsBillingModel[size];
        }
    };
    private String billingAddrLbl;
    private String billingStr;

    public MCSOrderDetailsBillingModel(String screenName) {
        super(screenName);
    }

    public MCSOrderDetailsBillingModel(String screenName, String screenTitle) {
        super(screenName, screenTitle);
    }

    /**
     * Sets neither screen name nor title; any base defaults come from ScreenBaseModel's no-arg
     * constructor.
     */
    public MCSOrderDetailsBillingModel() {
        //NO-OP
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment gets this model, and the event carries it as well.
        return new ScreenSwitcherEvent(MCSOrderDetailsBillingFragment.newInstance(this), this, false);
    }

    public String getBillingAddrLbl() {
        return billingAddrLbl;
    }

    public String getBillingStr() {
        return billingStr;
    }

    public void setBillingAddrLbl(String billingAddrLbl) {
        this.billingAddrLbl = billingAddrLbl;
    }

    public void setBillingStr(String billingStr) {
        this.billingStr = billingStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The label goes before the text, and the Parcel constructor reads them in this same
        // order. Swapping one side alone would exchange the two values.
        dest.writeString(billingAddrLbl);
        dest.writeString(billingStr);
    }

    protected MCSOrderDetailsBillingModel(Parcel in) {
        super(in);
        billingAddrLbl = in.readString();
        billingStr = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
