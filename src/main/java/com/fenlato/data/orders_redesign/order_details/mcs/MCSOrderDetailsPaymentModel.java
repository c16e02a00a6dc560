/*
 * Screen model for the payment part of an MCS order's details: total and tax label/value pairs and
 * a system string, plus the event that opens the payment fragment. Its constructors accept a
 * screen name, a name and title, or nothing. Parcelling stores the base part followed by the five
 * strings in one fixed order.
 */
package com.fenlato.data.orders_redesign.order_details.mcs;

import android.os.Parcel;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.mcs.payments.MCSOrderDetailsPaymentFragment;

import app.event.ScreenSwitcherEvent;

public class MCSOrderDetailsPaymentModel extends ScreenBaseModel {

    public static final Creator<MCSOrderDetailsPaymentModel> CREATOR = new Creator<MCSOrderDetailsPaymentModel>() {
        @Override
        public MCSOrderDetailsPaymentModel createFromParcel(Parcel in) {
            return new MCSOrderDetailsPaymentModel(in);
        }

        @Override
        public MCSOrderDetailsPaymentModel[] newArray(int size) {
            return new MCSOrderDetailsPaymentModel[size];
        }
    };
    /**
     * Parcelled last, after the total and tax pairs, even though it is declared first.
     */
    private String system;
    private String taxLbl;
    /**
     * Tax and total amounts are held as ready-to-show strings. No arithmetic happens here, so the
     * total is not derived from the tax.
     */
    private String taxStr;
    private String totalLbl;
    private String totalStr;

    public MCSOrderDetailsPaymentModel(String screenName) {
        super(screenName);
    }

    public MCSOrderDetailsPaymentModel(String screenName, String screenTitle) {
        super(screenName, screenTitle);
    }

    public MCSOrderDetailsPaymentModel() {
        //NO-OP
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The same model instance goes to both the fragment and the event.
        return new ScreenSwitcherEvent(MCSOrderDetailsPaymentFragment.newInstance(this), this, false);
    }

    public String getSystem() {
        return system;
    }

    public String getTaxLbl() {
        return taxLbl;
    }

    public String getTaxStr() {
        return taxStr;
    }

    public String getTotalLbl() {
        return totalLbl;
    }

    public String getTotalStr() {
        return totalStr;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setTaxLbl(String taxLbl) {
        this.taxLbl = taxLbl;
    }

    public void setTaxStr(String taxStr) {
        this.taxStr = taxStr;
    }

    public void setTotalLbl(String totalLbl) {
        this.totalLbl = totalLbl;
    }

    public void setTotalStr(String totalStr) {
        this.totalStr = totalStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(totalLbl);
        dest.writeString(totalStr);
        dest.writeString(taxLbl);
        dest.writeString(taxStr);
        dest.writeString(system);
    }

    /**
     * Mirrors writeToParcel: totalLbl, totalStr, taxLbl, taxStr, system. Because all five are
     * strings, a mismatch fails silently by shifting values, for example putting totalStr into
     * totalLbl.
     */
    protected MCSOrderDetailsPaymentModel(Parcel in) {
        super(in);
        totalLbl = in.readString();
        totalStr = in.readString();
        taxLbl = in.readString();
        taxStr = in.readString();
        system = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
