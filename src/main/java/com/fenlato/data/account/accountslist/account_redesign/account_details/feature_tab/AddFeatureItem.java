/*
 * Extends CurrentFeatureData with a selected flag, parcelled after all data the parent class
 * writes.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.feature_tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenlato.data.transactions.add_or_remove_features.mbt_add_or_remove_features.CurrentFeatureData;

public class AddFeatureItem extends CurrentFeatureData {
    public AddFeatureItem() {
    }

    /**
     * False on a new item and set only through setSelected.
     */
    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag comes after the parent's data; the Parcel constructor reads it only after
        // super(in) has consumed the same data, and turns any nonzero byte into true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected AddFeatureItem(Parcel in) {
        super(in);
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AddFeatureItem> CREATOR = new Parcelable.Creator<AddFeatureItem>() {
        @Override
        public AddFeatureItem createFromParcel(Parcel source) {
            return new AddFeatureItem(source);
        }

        @Override
        public AddFeatureItem[] newArray(int size) {
            return new AddFeatureItem[size];
        }
    };
}
