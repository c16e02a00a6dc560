/*
 * A Parcelable pair of title and subtitle strings used as one row. It writes title then subtitle
 * and reads them back in that order.
 */
package app.datahub.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UsageDetailsRow implements Parcelable {
    private String title;
    private String subtitle;

    public UsageDetailsRow() {
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either string may be null: writeString records a null marker, and readString returns
        // null for it.
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
    }

    protected UsageDetailsRow(Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
    }

    /**
     * Lets typed-list reads, such as the one in UsageBreakUpModel, rebuild each row from the
     * parcel.
     */
    public static final Creator<UsageDetailsRow> CREATOR = new Creator<UsageDetailsRow>() {
        @Override
        public UsageDetailsRow createFromParcel(Parcel source) {
            return new UsageDetailsRow(source);
        }

        @Override
        public UsageDetailsRow[] newArray(int size) {
            return new UsageDetailsRow[size];
        }
    };
}
