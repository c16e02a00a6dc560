/*
 * Pairs a row title with a value string, both fixed at construction because there are no setters.
 * It is parceled as two strings in that order, and equality and hashing use both fields with nulls
 * allowed.
 */
package com.fenlato.data.datahub;

import android.os.Parcel;
import android.os.Parcelable;

public class UsageDetailsRowModel implements Parcelable {

    /**
     * Row Title
     */
    private String title;

    /**
     * Row Usage Info
     */
    private String value;

    public UsageDetailsRowModel(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UsageDetailsRowModel that = (UsageDetailsRowModel) o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return value != null ? value.equals(that.value) : that.value == null;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    /**
     * Combines the two hashes as 31 * title + value, with null counted as 0. A null title with
     * value "a" gives 0 * 31 + 97 = 97.
     */
    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Title goes before value. The Parcel constructor reads them back in that same order, so
     * changing the order on only one side would swap the two fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.value);
    }

    protected UsageDetailsRowModel(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<UsageDetailsRowModel> CREATOR = new Parcelable.Creator<UsageDetailsRowModel>() {
        @Override
        public UsageDetailsRowModel createFromParcel(Parcel source) {
            return new UsageDetailsRowModel(source);
        }

        @Override
        public UsageDetailsRowModel[] newArray(int size) {
            return new UsageDetailsRowModel[size];
        }
    };
}
