/*
 * Holds the two strings of one row and carries them through a Parcel, writing and reading title
 * before subTitle.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One title and subtitle row of a line's user details. Either may be null and is parceled as such.
 */
public class LineUserDetailsRowItem implements Parcelable {

    private String title;
    private String subTitle;

    public LineUserDetailsRowItem(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Must read in the order writeToParcel writes; reading subTitle first would swap the two texts
     * of every row that crosses a Parcel.
     */
    protected LineUserDetailsRowItem(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
    }

    public static final Creator<LineUserDetailsRowItem> CREATOR = new Creator<LineUserDetailsRowItem>() {
        @Override
        public LineUserDetailsRowItem createFromParcel(Parcel in) {
            return new LineUserDetailsRowItem(in);
        }

        @Override
        public LineUserDetailsRowItem[] newArray(int size) {
            return new LineUserDetailsRowItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero says the parceled contents hold no file descriptors, which fits since only two
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
    }
}
