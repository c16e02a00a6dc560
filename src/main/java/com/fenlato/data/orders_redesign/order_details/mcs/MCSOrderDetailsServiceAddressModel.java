/*
 * Holds four strings, the service address and IT admin label/text pairs for the MCS service
 * address screen, and passes them between Android components as a Parcelable.
 * buildScreenSwitcherEvent gives this instance to MCSOrderServiceAddressFragment. writeToParcel
 * and the Parcel constructor must keep the same field order, after the ScreenBaseModel part.
 */
package com.fenlato.data.orders_redesign.order_details.mcs;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.orders_redesign.order_details.mcs.service_address.MCSOrderServiceAddressFragment;

import app.event.ScreenSwitcherEvent;

public class MCSOrderDetailsServiceAddressModel extends ScreenBaseModel {
    public MCSOrderDetailsServiceAddressModel() {
    }

    /**
     * The Lbl fields sit beside their Str fields. Each one is null until its setter runs, and a
     * null value survives a parcel round trip as null.
     */
    private String serviceAddrLbl;
    private String serviceAddrStr;
    private String itAdminLbl;
    private String itAdminStr;

    public MCSOrderDetailsServiceAddressModel(String screenId) {
        super(screenId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // Builds the fragment from this model and passes the same model again as the event's
        // second argument.
        return new ScreenSwitcherEvent(MCSOrderServiceAddressFragment.newInstance(this), this, false);
    }

    public String getItAdminLbl() {
        return itAdminLbl;
    }

    public String getItAdminStr() {
        return itAdminStr;
    }

    public String getServiceAddrLbl() {
        return serviceAddrLbl;
    }

    public String getServiceAddrStr() {
        return serviceAddrStr;
    }

    public void setItAdminLbl(String itAdminLbl) {
        this.itAdminLbl = itAdminLbl;
    }

    public void setItAdminStr(String itAdminStr) {
        this.itAdminStr = itAdminStr;
    }

    public void setServiceAddrLbl(String serviceAddrLbl) {
        this.serviceAddrLbl = serviceAddrLbl;
    }

    public void setServiceAddrStr(String serviceAddrStr) {
        this.serviceAddrStr = serviceAddrStr;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then the four strings in the exact order the Parcel constructor
        // reads them. Swapping any two writes would shift every later read onto the wrong field
        // without raising an error.
        super.writeToParcel(dest, flags);
        dest.writeString(this.serviceAddrLbl);
        dest.writeString(this.serviceAddrStr);
        dest.writeString(this.itAdminLbl);
        dest.writeString(this.itAdminStr);
    }

    /**
     * super(in) must consume the base fields before these reads, which mirror writeToParcel one
     * for one.
     */
    protected MCSOrderDetailsServiceAddressModel(Parcel in) {
        super(in);
        this.serviceAddrLbl = in.readString();
        this.serviceAddrStr = in.readString();
        this.itAdminLbl = in.readString();
        this.itAdminStr = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances. createFromParcel delegates to the protected
     * Parcel constructor, and newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<MCSOrderDetailsServiceAddressModel> CREATOR = new Parcelable.Creator<MCSOrderDetailsServiceAddressModel>() {
        @Override
        public MCSOrderDetailsServiceAddressModel createFromParcel(Parcel source) {
            return new MCSOrderDetailsServiceAddressModel(source);
        }

        @Override
        public MCSOrderDetailsServiceAddressModel[] newArray(int size) {
            return new MCSOrderDetailsServiceAddressModel[size];
        }
    };
}
