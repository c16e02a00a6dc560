/*
 * Carries the data for one line's device-details screen: an account number, an mtn value, a device
 * icon string and a list of LineUserDeviceDetailsRowItem rows. buildScreenSwitcherEvent hands the
 * model to FragmentLineUserDeviceDetails.newInstance and wraps the result in a
 * ScreenSwitcherEvent. Parcelling writes the ScreenBaseModel part first, then the fields of this
 * class.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineUserDeviceDetails;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class LineUserDeviceDetailsModel extends ScreenBaseModel {

    /**
     * The fields are declared with accountNo before mtn, but the parcel holds mtn first. Only the
     * read/write order in the parcel constructor and writeToParcel matters, and those two must
     * stay in step.
     */
    private String accountNo;
    private String mtn;
    private String deviceDetailIcon;
    /**
     * Defaults to an empty list so rows can be appended straight away. Despite its name, the list
     * holds device rows.
     */
    private List<LineUserDeviceDetailsRowItem> lineUserDetailsRowItemList= new ArrayList<>();

    public LineUserDeviceDetailsModel() {
    }

    public LineUserDeviceDetailsModel(String s) {
        super(s);
    }

    /**
     * Reads in exactly the order writeToParcel writes: base fields, then mtn, accountNo,
     * deviceDetailIcon and the typed row list. If the icon and list reads were swapped, the string
     * reader would consume the list's size prefix.
     */
    protected LineUserDeviceDetailsModel(Parcel in) {
        super(in);
        mtn=in.readString();
        accountNo=in.readString();
        deviceDetailIcon=in.readString();
        // Rebuilds each row through LineUserDeviceDetailsRowItem.CREATOR. This yields null, not an
        // empty list, if a null list was written.
        lineUserDetailsRowItemList=in.createTypedArrayList(LineUserDeviceDetailsRowItem.CREATOR);

    }


    public static final Parcelable.Creator<LineUserDeviceDetailsModel> CREATOR = new Parcelable.Creator<LineUserDeviceDetailsModel>() {
        @Override
        public LineUserDeviceDetailsModel createFromParcel(Parcel in) {
            return new LineUserDeviceDetailsModel(in);
        }

        @Override
        public LineUserDeviceDetailsModel[] newArray(int size) {
            return new LineUserDeviceDetailsModel[size];
        }
    };

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getDeviceDetailIcon() {
        return deviceDetailIcon;
    }

    public void setDeviceDetailIcon(String deviceDetailIcon) {
        this.deviceDetailIcon = deviceDetailIcon;
    }

    /**
     * Exposes the stored list itself, so changes made through it are visible to writeToParcel.
     */
    public List<LineUserDeviceDetailsRowItem> getLineUserDetailsRowItemList() {
        return lineUserDetailsRowItemList;
    }

    /**
     * Stores the reference as given. A null or unmodifiable list here makes the next
     * addItemsToLineUserDetails call throw.
     */
    public void setLineUserDetailsRowItemList(List<LineUserDeviceDetailsRowItem> lineUserDetailsRowItemList) {
        this.lineUserDetailsRowItemList = lineUserDetailsRowItemList;
    }

    public void addItemsToLineUserDetails(LineUserDeviceDetailsRowItem lineUserDetailsRowItem){
        this.lineUserDetailsRowItemList.add(lineUserDetailsRowItem);
    }

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentLineUserDeviceDetails.newInstance(this), this, false);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mtn);
        dest.writeString(accountNo);
        dest.writeString(deviceDetailIcon);
        // Writes the row count followed by each row's own writeToParcel output, or -1 when the
        // list is null.
        dest.writeTypedList(lineUserDetailsRowItemList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
