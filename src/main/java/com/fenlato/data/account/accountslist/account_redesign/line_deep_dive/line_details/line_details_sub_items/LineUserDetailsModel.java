/*
 * Holds the data for one line's user-details screen: an mtn value, an account number, an icon
 * string and a list of LineUserDetailsRowItem rows. It travels between components as a Parcelable,
 * and buildScreenSwitcherEvent turns it into a screen by passing it to
 * FragmentLineUserDetails.newInstance. The parcel constructor and writeToParcel must mirror each
 * other: the ScreenBaseModel data comes first, then mtn, accountNo, userDetailIcon and the row
 * list, in that order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineUserDetails;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class LineUserDetailsModel extends ScreenBaseModel {

    private String mtn;
    private String accountNo;
    private String userDetailIcon;
    /**
     * Starts as an empty list, so getLineUserDetailsList and addItemsToLineUserDetails work on a
     * freshly built model before any rows are set.
     */
    private List<LineUserDetailsRowItem> lineUserDetailsRowItemList = new ArrayList<>();


    public LineUserDetailsModel() {
    }

    public LineUserDetailsModel(String s) {
        super(s);
    }

    /**
     * Calling super(in) first consumes the base-class fields, which leaves the parcel positioned
     * exactly where super.writeToParcel stopped. Moving any read here without moving its matching
     * write shifts every later field.
     */
    protected LineUserDetailsModel(Parcel in) {
        super(in);
        mtn = in.readString();
        accountNo = in.readString();
        userDetailIcon=in.readString();
        // Replaces the initial empty list. If the written list was null, writeTypedList stored -1
        // and this returns null rather than an empty list.
        lineUserDetailsRowItemList=in.createTypedArrayList(LineUserDetailsRowItem.CREATOR);
    }

    public static final Parcelable.Creator<LineUserDetailsModel> CREATOR = new Parcelable.Creator<LineUserDetailsModel>() {
        @Override
        public LineUserDetailsModel createFromParcel(Parcel in) {
            return new LineUserDetailsModel(in);
        }

        @Override
        public LineUserDetailsModel[] newArray(int size) {
            return new LineUserDetailsModel[size];
        }
    };

    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentLineUserDetails.newInstance(this), this, false);
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getUserDetailIcon() {
        return userDetailIcon;
    }

    public void setUserDetailIcon(String userDetailIcon) {
        this.userDetailIcon = userDetailIcon;
    }

    /**
     * Returns the live list rather than a copy, so rows a caller adds to it are also written by
     * writeToParcel.
     */
    public List<LineUserDetailsRowItem> getLineUserDetailsList() {
        return lineUserDetailsRowItemList;
    }

    /**
     * Keeps the caller's list by reference. Later addItemsToLineUserDetails calls append to that
     * same list, so it must be non-null and mutable.
     */
    public void setLineUserDetailsList(List<LineUserDetailsRowItem> lineUserDetailsRowItemList) {
        this.lineUserDetailsRowItemList = lineUserDetailsRowItemList;
    }

    public void addItemsToLineUserDetails(LineUserDetailsRowItem lineUserDetailsRowItem){
        this.lineUserDetailsRowItemList.add(lineUserDetailsRowItem);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mtn);
        dest.writeString(accountNo);
        dest.writeString(userDetailIcon);
        dest.writeTypedList(lineUserDetailsRowItemList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
