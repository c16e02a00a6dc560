/*
 * Holds the id, display name and active value of one entry as strings, mapped from JSON keys by
 * Gson and carried across Android Parcels. writeToParcel and the Parcel constructor must use the
 * same field order, because Parcel reads are positional. CREATOR is what the platform calls to
 * rebuild an entry or to allocate an array of them.
 */
package app.garteren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of extGarteRenIdList, filled either by Gson or from a parcel.
 */
public class ExtGarteRen implements Parcelable {

    /**
     * The JSON key "id" is stored as lineId and exposed through getLineId.
     */
    @Expose
    @SerializedName("id")
    private String lineId;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    /**
     * Kept as text, so callers compare the string themselves rather than getting a boolean.
     */
    @Expose
    @SerializedName("active")
    private String active;

    public ExtGarteRen() {
    }

    public String getActive() {
        return active;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLineId() {
        return lineId;
    }

    public void setActive(String mValue) {
        this.active = mValue;
    }

    public void setDisplayName(String mValue) {
        this.displayName = mValue;
    }

    public void setLineId(String mValue) {
        this.lineId = mValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lineId);
        dest.writeString(this.displayName);
        dest.writeString(this.active);
    }

    protected ExtGarteRen(Parcel in) {
        this.lineId = in.readString();
        this.displayName = in.readString();
        this.active = in.readString();
    }

    public static final Creator<ExtGarteRen> CREATOR = new Creator<ExtGarteRen>() {
        @Override
        public ExtGarteRen createFromParcel(Parcel source) {
            return new ExtGarteRen(source);
        }

        @Override
        public ExtGarteRen[] newArray(int size) {
            return new ExtGarteRen[size];
        }
    };
}
