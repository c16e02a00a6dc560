/*
 * Holds a line name and its formatted total charges. Gson fills the fields from JSON, and the
 * object can travel through a Parcel. writeToParcel and the Parcel constructor must use the same
 * field order, and CREATOR rebuilds instances from a Parcel.
 */
package billresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Price plan details of the selected line, carried from the select-lines charges response to the
 * line list screen.
 */
public class PricePlanDetail implements Parcelable {

    @Expose
    @SerializedName("selectedLineName")
    private String selectedLineName;
    @Expose
    @SerializedName("formattedTotalCharges")
    private String formattedTotalCharges;

    /**
     * A no-argument constructor that leaves both fields null, for Gson to create the object before
     * it sets the fields.
     */
    public PricePlanDetail() {}

    public String getSelectedLineName() { return selectedLineName; }

    public String getFormattedTotalCharges() { return formattedTotalCharges; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in PricePlanDetail(Parcel).
        dest.writeString(selectedLineName);
        dest.writeString(formattedTotalCharges);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Android finds this factory through the static field named CREATOR, so renaming the field
     * stops the object from being read back from a Parcel.
     */
    public static final Creator<PricePlanDetail> CREATOR = new Creator<PricePlanDetail>() {
        @Override
        public PricePlanDetail createFromParcel(Parcel in) {
            return new PricePlanDetail(in);
        }

        @Override
        public PricePlanDetail[] newArray(int size) {
            return new PricePlanDetail[size];
        }
    };

    /**
     * Reads selectedLineName first and formattedTotalCharges second, matching writeToParcel; if
     * the order were swapped the two values would be exchanged.
     */
    protected PricePlanDetail(Parcel in) {
        selectedLineName = in.readString();
        formattedTotalCharges = in.readString();
    }
}
