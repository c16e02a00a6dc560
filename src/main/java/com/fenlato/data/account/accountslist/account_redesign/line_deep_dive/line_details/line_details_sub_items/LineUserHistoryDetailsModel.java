/*
 * Models a line's history-details screen: a count text string, an mtn value, an account number and
 * a list of LineUserHistoryDetailsRowItem transaction rows. buildScreenSwitcherEvent builds
 * FragmentLineHistoryDetails from this model for a ScreenSwitcherEvent. Rows are gathered through
 * addItemsToLineUserDetails or replaced wholesale through the setter. Unlike the sibling models,
 * countText leads the class's own parcel fields.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.line_details_sub_items.FragmentLineHistoryDetails;

import app.event.ScreenSwitcherEvent;

import java.util.ArrayList;
import java.util.List;

public class LineUserHistoryDetailsModel extends ScreenBaseModel {

    private String countText;
    private String mtn;
    private String accountNo;
    /**
     * An empty list by default, so appending rows needs no setup.
     */
    private List<LineUserHistoryDetailsRowItem> lineUserHistoryDetailsRowItemsList = new ArrayList<>();

    public LineUserHistoryDetailsModel() {
    }

    public LineUserHistoryDetailsModel(String s) {
        super(s);
    }

    /**
     * After the base fields, the parcel order is countText, mtn, accountNo, then the rows, exactly
     * as writeToParcel writes them. A new field has to be added at the same position in both
     * methods.
     */
    protected LineUserHistoryDetailsModel(Parcel in) {
        super(in);
        countText=in.readString();
        mtn = in.readString();
        accountNo = in.readString();
        // Each row is rebuilt by LineUserHistoryDetailsRowItem.CREATOR, including its nested
        // additional details. A null list that was written comes back as null.
        lineUserHistoryDetailsRowItemsList=in.createTypedArrayList(LineUserHistoryDetailsRowItem.CREATOR);
    }

    public static final Parcelable.Creator<LineUserHistoryDetailsModel> CREATOR = new Parcelable.Creator<LineUserHistoryDetailsModel>() {
        @Override
        public LineUserHistoryDetailsModel createFromParcel(Parcel in) {
            return new LineUserHistoryDetailsModel(in);
        }

        @Override
        public LineUserHistoryDetailsModel[] newArray(int size) {
            return new LineUserHistoryDetailsModel[size];
        }
    };


    @Override
    public ScreenSwitcherEvent buildScreenSwitcherEvent() {
        return new ScreenSwitcherEvent(FragmentLineHistoryDetails.newInstance(this), this, false);
    }

    public String getMtn() {
        return mtn;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public String getCountText() {
        return countText;
    }

    public void setCountText(String countText) {
        this.countText = countText;
    }

    /**
     * Returns the backing list directly, not a copy.
     */
    public List<LineUserHistoryDetailsRowItem> getLineUserHistoryDetailsRowItemsList() {
        return lineUserHistoryDetailsRowItemsList;
    }

    /**
     * The setter name differs from the getter, but it replaces the same history list. The list is
     * kept by reference, and later additions go into it.
     */
    public void setLineUserDetailsRowItemList(List<LineUserHistoryDetailsRowItem> lineUserHistoryDetailsRowItemsList) {
        this.lineUserHistoryDetailsRowItemsList = lineUserHistoryDetailsRowItemsList;
    }

    public void addItemsToLineUserDetails(LineUserHistoryDetailsRowItem lineUserHistoryDetailsRowItem){
        this.lineUserHistoryDetailsRowItemsList.add(lineUserHistoryDetailsRowItem);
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
        dest.writeString(countText);
        dest.writeString(mtn);
        dest.writeString(accountNo);
        // For a list of 3 rows, this writes 3 followed by the three rows' data. A null list is
        // written as -1.
        dest.writeTypedList(lineUserHistoryDetailsRowItemsList);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
