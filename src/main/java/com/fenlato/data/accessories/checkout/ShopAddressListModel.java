/*
 * Screen model for picking a shipping address. It holds saved ShippingAddress entries, a label and
 * key for adding a new address, a line package id, an optional port-in address id, and the Action
 * for the add-new path. It parcels these after the base fields, and buildScreenSwitcherEvent opens
 * ShopAddressListFragment with this model.
 */
package com.fenlato.data.accessories.checkout;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.accessories.checkout.delivery_address.ShopAddressListFragment;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

import app.action2.ShippingAddress;

public class ShopAddressListModel extends ScreenBaseModel {
    /**
     * Starts empty for models built in code. The Parcel constructor replaces it with whatever was
     * parcelled, which is null if a null list was written.
     */
    private List<ShippingAddress> savedAddressList = new ArrayList<>();
    private String addNewAddressLbl;
    private String addNewAddressKey;
    private String linePackageId;
    /**
     * Boxed so it can be null. writeValue stores a type tag before the value, so null survives the
     * parcel too.
     */
    private Long portInAddressId;
    private Action addNewAddressAction;

    public ShopAddressListModel(String screenId) {
        super(screenId);
    }

    public Action getAddNewAddressAction() {
        return addNewAddressAction;
    }

    public String getAddNewAddressKey() {
        return addNewAddressKey;
    }

    public String getAddNewAddressLbl() {
        return addNewAddressLbl;
    }

    public String getLinePackageId() {
        return linePackageId;
    }

    public Long getPortInAddressId() {
        return portInAddressId;
    }

    public List<ShippingAddress> getSavedAddressList() {
        return savedAddressList;
    }

    public void setAddNewAddressAction(Action addNewAddressAction) {
        this.addNewAddressAction = addNewAddressAction;
    }

    public void setAddNewAddressKey(String addNewAddressKey) {
        this.addNewAddressKey = addNewAddressKey;
    }

    public void setAddNewAddressLbl(String addNewAddressLbl) {
        this.addNewAddressLbl = addNewAddressLbl;
    }

    public void setLinePackageId(String linePackageId) {
        this.linePackageId = linePackageId;
    }

    public void setPortInAddressId(Long portInAddressId) {
        this.portInAddressId = portInAddressId;
    }

    public void setSavedAddressList(List<ShippingAddress> savedAddressList) {
        this.savedAddressList = savedAddressList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with the Parcel constructor, not declaration order.
        // The saved address list is declared first but written last, and the reader must take it
        // last as well.
        super.writeToParcel(dest, flags);
        dest.writeString(this.addNewAddressLbl);
        dest.writeString(this.addNewAddressKey);
        dest.writeString(this.linePackageId);
        dest.writeValue(this.portInAddressId);
        dest.writeParcelable(this.addNewAddressAction, flags);
        // writeTypedList writes the element count, or -1 for a null list, then each address.
        dest.writeTypedList(this.savedAddressList);
    }

    public ShopAddressListModel() {
    }

    protected ShopAddressListModel(Parcel in) {
        super(in);
        this.addNewAddressLbl = in.readString();
        this.addNewAddressKey = in.readString();
        this.linePackageId = in.readString();
        // readValue returns Object, so the cast is needed. The stored tag decides whether the
        // result is a Long or null.
        this.portInAddressId = (Long) in.readValue(Long.class.getClassLoader());
        this.addNewAddressAction = in.readParcelable(Action.class.getClassLoader());
        // ShippingAddress.CREATOR builds each element. A stored count of -1 yields null rather
        // than an empty list.
        this.savedAddressList = in.createTypedArrayList(ShippingAddress.CREATOR);
    }

    /**
     * Android looks up this static field by name to unmarshal the model. newArray allocates a
     * null-filled array of the requested size.
     */
    public static final Parcelable.Creator<ShopAddressListModel> CREATOR = new Parcelable.Creator<ShopAddressListModel>() {
        @Override
        public ShopAddressListModel createFromParcel(Parcel source) {
            return new ShopAddressListModel(source);
        }

        @Override
        public ShopAddressListModel[] newArray(int size) {
            return new ShopAddressListModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        // The fragment is built from this instance, and the same instance is also handed to the
        // event.
        return new ScreenSwitcherEvent(ShopAddressListFragment.newInstance(this), this, false);
    }
}
