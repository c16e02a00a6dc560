/*
 * Holds a title and key pair parsed from JSON, plus a local enabled flag. The pair can be passed
 * between components as a Parcelable.
 */
package account.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TitleKeyItem implements Parcelable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("key")
    @Expose
    private String key;

    //Non Api
    private boolean enabled;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public TitleKeyItem() {
    }


    /**
     * Writes title, then key, then enabled as a 1 or 0 byte; the Parcel constructor reads them
     * back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.key);
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    protected TitleKeyItem(Parcel in) {
        this.title = in.readString();
        this.key = in.readString();
        this.enabled = in.readByte() != 0;
    }

    /**
     * Android uses this static CREATOR to rebuild items and arrays from a Parcel.
     */
    public static final Creator<TitleKeyItem> CREATOR = new Creator<TitleKeyItem>() {
        public TitleKeyItem createFromParcel(Parcel source) {
            return new TitleKeyItem(source);
        }

        public TitleKeyItem[] newArray(int size) {
            return new TitleKeyItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
