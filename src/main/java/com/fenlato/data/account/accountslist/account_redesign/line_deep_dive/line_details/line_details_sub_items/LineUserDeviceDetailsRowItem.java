/*
 * Holds the two strings of one device row and carries them through a Parcel as two strings, title
 * first; there is no base class state to write.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One title and subtitle row of a line's device details. Either may be null and is parceled as such.
 */
public class LineUserDeviceDetailsRowItem implements Parcelable {

    private String title;
    private String subTitle;

    public LineUserDeviceDetailsRowItem(String title, String subTitle) {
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
     * Reads title then subTitle, mirroring writeToParcel; the two methods must change together or
     * the texts swap.
     */
    protected LineUserDeviceDetailsRowItem(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
    }

    public static final Creator<LineUserDeviceDetailsRowItem> CREATOR = new Creator<LineUserDeviceDetailsRowItem>() {
        @Override
        public LineUserDeviceDetailsRowItem createFromParcel(Parcel in) {
            return new LineUserDeviceDetailsRowItem(in);
        }

        @Override
        public LineUserDeviceDetailsRowItem[] newArray(int size) {
            return new LineUserDeviceDetailsRowItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors among the contents; only the two strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
    }
}
