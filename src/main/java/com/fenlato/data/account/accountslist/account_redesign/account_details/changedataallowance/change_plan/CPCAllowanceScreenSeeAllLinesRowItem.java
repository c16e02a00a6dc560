/*
 * Holds one line shown on the see-all-lines screen, an mtn value and a user name. It writes both
 * strings to a Parcel so CPCAllowanceScreenSeeAllLinesModel can carry its rows with writeTypedList
 * and rebuild them through CREATOR.
 */
package com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan;

import android.os.Parcel;
import android.os.Parcelable;

public class CPCAllowanceScreenSeeAllLinesRowItem implements Parcelable {
    private String mtn;
    private String userName;

    public CPCAllowanceScreenSeeAllLinesRowItem() {
    }

    public String getMtn() {
        return mtn;
    }

    public String getUserName() {
        return userName;
    }

    public void setMtn(String mtn) {
        this.mtn = mtn;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mtn is written first and userName second, the same order the Parcel constructor reads
        // them back. Either value may be null.
        dest.writeString(this.mtn);
        dest.writeString(this.userName);
    }

    protected CPCAllowanceScreenSeeAllLinesRowItem(Parcel in) {
        this.mtn = in.readString();
        this.userName = in.readString();
    }

    public static final Parcelable.Creator<CPCAllowanceScreenSeeAllLinesRowItem> CREATOR = new Parcelable.Creator<CPCAllowanceScreenSeeAllLinesRowItem>() {
        @Override
        public CPCAllowanceScreenSeeAllLinesRowItem createFromParcel(Parcel source) {
            return new CPCAllowanceScreenSeeAllLinesRowItem(source);
        }

        @Override
        public CPCAllowanceScreenSeeAllLinesRowItem[] newArray(int size) {
            return new CPCAllowanceScreenSeeAllLinesRowItem[size];
        }
    };
}
