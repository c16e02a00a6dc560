/*
 * Carries a step string, an account number and a batch of line rows, and moves them through a
 * Parcel after the base model's data. Unlike the other line list models, it writes the rows with
 * writeList, which tags each element with its type, and reads them back with readList into a newly
 * created list.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.line_list_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class LineListPaginationModel extends ScreenBaseModel implements Parcelable {
    private String step;
    private String accountNo;
    /**
     * Starts empty so addToItemsList works at once. The setter keeps the caller's list reference,
     * so a null set there makes addToItemsList throw.
     */
    private List<LineListRowItem> lineListRowItem = new ArrayList<>();

    public static final Creator<LineListPaginationModel> CREATOR = new Creator<LineListPaginationModel>() {
        @Override
        public LineListPaginationModel createFromParcel(Parcel in) {
            return new LineListPaginationModel(in);
        }

        @Override
        public LineListPaginationModel[] newArray(int size) {
            return new LineListPaginationModel[size];
        }
    };

    public LineListPaginationModel() {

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

    public String getStep() {
        return step;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setLineListRowItem(List<LineListRowItem> lineListRowItem) {
        this.lineListRowItem = lineListRowItem;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.step);
        dest.writeString(this.accountNo);
        // writeList stores each row through writeValue, so every entry carries its class name and
        // is revived with the class loader given on the read side.
        dest.writeList(this.lineListRowItem);
    }

    protected LineListPaginationModel(Parcel in) {
        super(in);
        this.step = in.readString();
        this.accountNo = in.readString();
        // The list must be created first, because readList fills an existing list instead of
        // returning one. As a result, this field is never null right after unparceling.
        this.lineListRowItem = new ArrayList<>();
        in.readList(this.lineListRowItem, LineListRowItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
