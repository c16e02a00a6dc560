/*
 * Holds a single name and value, read from JSON by Gson and parceled as two strings. Only the
 * value can be changed after creation, through setValue.
 */
package app.galderia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NameValuePair implements Parcelable{

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("value")
    private String value;

    public NameValuePair() {

    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Changes this pair in place, so any list that holds it sees the new value.
     */
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    /**
     * Reads the name first, then the value, matching writeToParcel. Either can come back null if
     * it was null when written.
     */
    protected NameValuePair(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }

    public static final Creator<NameValuePair> CREATOR = new Creator<NameValuePair>() {
        @Override
        public NameValuePair createFromParcel(Parcel source) {
            return new NameValuePair(source);
        }

        @Override
        public NameValuePair[] newArray(int size) {
            return new NameValuePair[size];
        }
    };
}
