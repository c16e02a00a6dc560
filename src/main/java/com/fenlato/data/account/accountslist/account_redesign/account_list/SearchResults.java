/*
 * Parcelable pair of strings, a number and a user name, built empty and filled through setters,
 * then written and read in the same order: number first, then user name.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_list;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchResults implements Parcelable {
    private String mtnNumber;

    private String mtnUserName;

    /**
     * Leaves both fields null until the setters run.
     */
    public SearchResults() {
    }

    public String getMtnNumber() {
        return mtnNumber;
    }

    public String getMtnUserName() {
        return mtnUserName;
    }

    public void setMtnNumber(String mtnNumber) {
        this.mtnNumber = mtnNumber;
    }

    public void setMtnUserName(String mtnUserName) {
        this.mtnUserName = mtnUserName;
    }

    /**
     * Used by SearchResultsModel when it rebuilds its list from a parcel.
     */
    public static final Parcelable.Creator<SearchResults> CREATOR = new Parcelable.Creator<SearchResults>() {
        @Override
        public SearchResults createFromParcel(Parcel in) {
            return new SearchResults(in);
        }

        @Override
        public SearchResults[] newArray(int size) {
            return new SearchResults[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads the number first and then the user name.
        dest.writeString(this.mtnNumber);
        dest.writeString(this.mtnUserName);
    }

    /**
     * Reads back in the write order; null strings come back as null.
     */
    protected SearchResults(Parcel in) {
        this.mtnNumber = in.readString();
        this.mtnUserName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
