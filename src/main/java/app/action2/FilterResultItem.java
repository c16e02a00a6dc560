/*
 * Wraps a single "mtn" string so result lines can be parsed by Gson and passed as Parcelables. The
 * parcel holds just that one string, so a new field must be added to both the Parcel constructor
 * and writeToParcel, in the same position.
 */
package app.action2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of a wireless-number search or filter result: the line's mobile number.
 */
public class FilterResultItem implements Parcelable {
    @Expose
    @SerializedName("mtn")
    private String mtn;

    /**
     * The field stays null until Gson sets it from the JSON.
     */
    public FilterResultItem() {
    }

    protected FilterResultItem(Parcel in) {
        mtn = in.readString();
    }

    public String getMtn() {
        return mtn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mtn);
    }

    public static final Creator<FilterResultItem> CREATOR = new Creator<FilterResultItem>() {
        @Override
        public FilterResultItem createFromParcel(Parcel in) {
            return new FilterResultItem(in);
        }

        @Override
        public FilterResultItem[] newArray(int size) {
            return new FilterResultItem[size];
        }
    };
}
