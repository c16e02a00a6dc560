/*
 * Screen model for one page of account rows plus a step string, carried on top of the base screen
 * fields. Rows can be appended one by one or replaced as a whole list. The model is parceled with
 * the base fields first, then step, then the rows, and the Parcel constructor reads them in that
 * order.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_list;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.common.ScreenBaseModel;

import java.util.ArrayList;
import java.util.List;

public class AccountsPaginationModel extends ScreenBaseModel {

    public static final Parcelable.Creator<AccountsPaginationModel> CREATOR = new Parcelable.Creator<AccountsPaginationModel>() {
        @Override
        public AccountsPaginationModel createFromParcel(Parcel in) {
            return new AccountsPaginationModel(in);
        }

        @Override
        public AccountsPaginationModel[] newArray(int size) {
            return new AccountsPaginationModel[size];
        }
    };
    private String step;
    /**
     * Starts empty, so addToItemsList works before any setAccountItems call.
     */
    private List<AccountRowItem> accountItems = new ArrayList<>();

    public AccountsPaginationModel() {
        super();
    }

    /**
     * Appends with no duplicate check; this throws NullPointerException if setAccountItems(null)
     * was called before.
     */
    public void addToItemsList(AccountRowItem object) {
        accountItems.add(object);

    }

    /**
     * Returns the live list, so changes made by callers change this model.
     */
    public List<AccountRowItem> getAccountItems() {
        return this.accountItems;
    }

    public String getStep() {
        return step;
    }

    /**
     * Keeps the given list object; null is stored as is, and writeTypedList records it as a null
     * list.
     */
    public void setAccountItems(List<AccountRowItem> accountItems) {
        this.accountItems = accountItems;
    }

    public void setStep(String step) {
        this.step = step;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.step);
        // The rows are written without type information, which is why the reader passes
        // AccountRowItem.CREATOR.
        dest.writeTypedList(this.accountItems);
    }

    protected AccountsPaginationModel(Parcel in) {
        super(in);
        this.step = in.readString();
        // createTypedArrayList returns a new list, or null when a null list was written.
        this.accountItems = in.createTypedArrayList(AccountRowItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
