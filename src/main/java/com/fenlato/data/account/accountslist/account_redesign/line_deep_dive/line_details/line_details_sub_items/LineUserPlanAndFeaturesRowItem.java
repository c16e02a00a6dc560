/*
 * A plain Parcelable row with three strings: title, subTitle and icon. It can be filled through
 * the three-argument constructor or through the no-argument constructor and the setters. Its
 * parcel form is the three strings in declaration order.
 */
package com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.line_details_sub_items;

import android.os.Parcel;
import android.os.Parcelable;

public class LineUserPlanAndFeaturesRowItem implements Parcelable {

    private String title;
    private String subTitle;
    private String icon;

    /**
     * Takes the values as given. Any of them may be null, since writeString and readString carry
     * null through unchanged.
     */
    public LineUserPlanAndFeaturesRowItem(String title, String subTitle, String icon) {
        this.title = title;
        this.subTitle = subTitle;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Leaves all three fields null until the setters are called.
     */
    public LineUserPlanAndFeaturesRowItem() {
    }

    /**
     * Reads title, subTitle, icon in the same order writeToParcel writes them. Changing the order
     * in only one of the two methods would swap the values when the row is read back.
     */
    protected LineUserPlanAndFeaturesRowItem(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        icon = in.readString();
    }

    public static final Creator<LineUserPlanAndFeaturesRowItem> CREATOR = new Creator<LineUserPlanAndFeaturesRowItem>() {
        @Override
        public LineUserPlanAndFeaturesRowItem createFromParcel(Parcel in) {
            return new LineUserPlanAndFeaturesRowItem(in);
        }

        @Override
        public LineUserPlanAndFeaturesRowItem[] newArray(int size) {
            return new LineUserPlanAndFeaturesRowItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(icon);
    }
}
