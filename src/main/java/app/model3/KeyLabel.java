/*
 * Read-only key, title and subtitle strings that Gson fills and that can be flattened into a
 * Parcel. Unlike KeyConfiguration, it has no setters, no nested entry and no clone.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Key label
 */
public class KeyLabel implements Parcelable {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;

    /**
     * Declared for Gson, since the protected Parcel constructor removes Java's implicit no-arg
     * constructor.
     */
    public KeyLabel() {}

    public String getKey() {
        return key;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /** Parcelable */
    @Override
    public int describeContents() {
        return 0;
    }
    /** Parcelable */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written as key, title, subTitle, and read back in that order by the constructor.
        // Reordering only one side would silently swap title and subtitle.
        parcel.writeString(key);
        parcel.writeString(title);
        parcel.writeString(subTitle);
    }
    /** Parcelable */
    public static final Parcelable.Creator<KeyLabel> CREATOR = new Parcelable.Creator<KeyLabel>() {

        @Override
        public KeyLabel createFromParcel(Parcel parcel) {
            return new KeyLabel(parcel);
        }

        @Override
        public KeyLabel[] newArray(int i) {
            return new KeyLabel[i];
        }
    };
    /** Parcelable */
    protected KeyLabel(Parcel parcel) {
        key = parcel.readString();
        title = parcel.readString();
        subTitle = parcel.readString();
    }
}
