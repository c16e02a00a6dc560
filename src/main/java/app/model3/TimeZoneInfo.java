/*
 * Holds a time zone identifier and its display name, filled by Gson from the "timeZone" and
 * "displayName" keys or through the setters, and written to a Parcel as two strings.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimeZoneInfo implements Parcelable {
    @Expose
    @SerializedName("timeZone")
    private String timeZone;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // timeZone is written before displayName, and the Parcel constructor reads them in that
        // order; changing only one side would exchange the two values.
        dest.writeString(this.timeZone);
        dest.writeString(this.displayName);
    }

    public TimeZoneInfo() {
    }

    protected TimeZoneInfo(Parcel in) {
        this.timeZone = in.readString();
        this.displayName = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an object and newArray to allocate an array whose
     * slots start as null.
     */
    public static final Parcelable.Creator<TimeZoneInfo> CREATOR = new Parcelable.Creator<TimeZoneInfo>() {
        @Override
        public TimeZoneInfo createFromParcel(Parcel source) {
            return new TimeZoneInfo(source);
        }

        @Override
        public TimeZoneInfo[] newArray(int size) {
            return new TimeZoneInfo[size];
        }
    };
}
