/*
 * Holds the line rows, a pagination Action and an account number for the line list, and carries
 * them through an Android Parcel. Rows are appended with addToItemsList or replaced through the
 * setter. writeToParcel and the Parcel constructor first handle the base model's data and then
 * these fields in the same fixed order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.Action;
import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class LineListFilterModel extends ScreenBaseModel implements Parcelable {
    /**
     * Starts empty so addToItemsList works on a new instance. The setter stores the caller's list
     * reference, so later appends change that same list, and setting null makes addToItemsList
     * throw.
     */
    private List<LineListRowItem> lineListRowItem = new ArrayList<>();
    private Action pagination;
    private String accountNo;

    public static final Creator<LineListFilterModel> CREATOR = new Creator<LineListFilterModel>() {
        @Override
        public LineListFilterModel createFromParcel(Parcel in) {
            return new LineListFilterModel(in);
        }

        @Override
        public LineListFilterModel[] newArray(int size) {
            return new LineListFilterModel[size];
        }
    };

    public LineListFilterModel() {

    }

    public void addToItemsList(LineListRowItem lineListRowItemTemp) {
        lineListRowItem.add(lineListRowItemTemp);
    }

    public String getAccountNo() {
        return accountNo;
    }

    public List<LineListRowItem> getLineListRowItem() {
        return lineListRowItem;
    }

    public Action getPagination() {
        return pagination;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setLineListRowItem(List<LineListRowItem> lineListRowItem) {
        this.lineListRowItem = lineListRowItem;
    }

    public void setPagination(Action pagination) {
        this.pagination = pagination;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.pagination, flags);
        dest.writeString(this.accountNo);
        // When the list is null, writeTypedList writes a null marker, and createTypedArrayList
        // turns it back into null.
        dest.writeTypedList(this.lineListRowItem);
    }

    protected LineListFilterModel(Parcel in) {
        // Reads in exactly the write order: base data, pagination, account number, then rows. A
        // mismatch shifts every later read.
        super(in);
        this.pagination = in.readParcelable(Action.class.getClassLoader());
        this.accountNo = in.readString();
        this.lineListRowItem = in.createTypedArrayList(LineListRowItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
