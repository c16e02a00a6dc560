/*
 * One radius choice parsed from JSON, holding a distance string and a defaultValue string, and
 * Parcelable so it can be passed between Android components.
 */
package store;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreRadiusOption implements Parcelable {


    @Expose
    @SerializedName("distance")
    private String distance;

    @Expose
    @SerializedName("defaultValue")
    private String defaultValue;



    public StoreRadiusOption() {

    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getDistance() {
        return distance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes defaultValue before distance, the reverse of the field order; the Parcel constructor
     * reads in this same order, and it is this write order, not the declaration order, that both
     * sides must agree on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.defaultValue);
        parcel.writeString(this.distance);
    }

    protected StoreRadiusOption(Parcel parcel) {
        this.defaultValue = parcel.readString();
        this.distance = parcel.readString();
    }

    public static final Parcelable.Creator<StoreRadiusOption> CREATOR = new Parcelable.Creator<StoreRadiusOption>() {
        @Override
        public StoreRadiusOption createFromParcel(Parcel parcel) {
            return new StoreRadiusOption(parcel);
        }

        @Override
        public StoreRadiusOption[] newArray(int i) {
            return new StoreRadiusOption[i];
        }
    };
}
