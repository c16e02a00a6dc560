/*
 * Mutable entry held in CallRoutingConfig's default and custom lists: a key, title, subtitle and a
 * nested VoiceMailEntry. Gson fills it, setters let callers change any field, and it is parceled
 * element by element through CallRoutingConfig's writeTypedList, which needs CREATOR to rebuild
 * it. It also implements Serializable and Cloneable.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A key configuration
 *
 */
public class KeyConfiguration implements Parcelable, Serializable, Cloneable {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    @SerializedName("entry")
    @Expose
    private VoiceMailEntry entry;

    public KeyConfiguration() { }

    /**
     * Clone
     */
    @Override
    public KeyConfiguration clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares its VoiceMailEntry with the original, so changes made
        // inside that entry show through both objects. setEntry on one object replaces only that
        // object's reference, and the Strings are immutable.
        return (KeyConfiguration) super.clone();
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public VoiceMailEntry getEntry() {
        return entry;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setEntry(VoiceMailEntry entry) {
        this.entry = entry;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Parcelable */
    @Override
    public int describeContents() {
        return 0;
    }
    /** Parcelable */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order key, title, subTitle, entry must match the Parcel constructor. entry goes last
        // as a nested Parcelable with its class name, so a null entry survives the round trip.
        parcel.writeString(key);
        parcel.writeString(title);
        parcel.writeString(subTitle);
        parcel.writeParcelable(entry, i);
    }
    /** Parcelable */
    public static final Parcelable.Creator<KeyConfiguration> CREATOR = new Parcelable.Creator<KeyConfiguration>() {

        @Override
        public KeyConfiguration createFromParcel(Parcel parcel) {
            return new KeyConfiguration(parcel);
        }

        @Override
        public KeyConfiguration[] newArray(int i) {
            return new KeyConfiguration[i];
        }
    };
    /** Parcelable */
    protected KeyConfiguration(Parcel parcel) {
        key = parcel.readString();
        title = parcel.readString();
        subTitle = parcel.readString();
        // The VoiceMailEntry class loader lets readParcelable resolve the class name written for
        // entry.
        entry = parcel.readParcelable(VoiceMailEntry.class.getClassLoader());
    }
}
