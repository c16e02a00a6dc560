/*
 * One auto-attendant line, the element type of AutoReceptionInfo's autoReceptionList. Gson fills
 * it from JSON, and it can be flattened into an Android Parcel. The public no-arg constructor
 * serves Gson and the protected Parcel constructor serves CREATOR, and both paths set the same
 * four strings.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Auto-Attendant line
 */
public class AutoAttendantLine implements Parcelable {

    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    @SerializedName("autoAttendantname")
    @Expose
    private String autoAttendantName;
    /**
     * active arrives as a string rather than a boolean, and no conversion happens here.
     */
    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("lineStatus")
    @Expose
    private String lineStatus;

    public AutoAttendantLine() {
    }

    public String getActive() {
        return active;
    }

    public String getAutoAttendantName() {
        return autoAttendantName;
    }

    public String getLineStatus() {
        return lineStatus;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /* PARCELABLE */

    @Override
    public int describeContents() {
        // Zero means the flattened content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A Parcel stores no field names, so this order (phoneNumber, autoAttendantName, active,
        // lineStatus) must match the reads in the Parcel constructor. Swapping two lines here
        // alone would silently swap their values.
        parcel.writeString(phoneNumber);
        parcel.writeString(autoAttendantName);
        parcel.writeString(active);
        parcel.writeString(lineStatus);
    }

    public static final Parcelable.Creator<AutoAttendantLine> CREATOR = new Parcelable.Creator<AutoAttendantLine>() {

        @Override
        public AutoAttendantLine createFromParcel(Parcel parcel) {
            return new AutoAttendantLine(parcel);
        }

        @Override
        public AutoAttendantLine[] newArray(int i) {
            return new AutoAttendantLine[i];
        }
    };

    /**
     * Reads the four strings back in the order writeToParcel wrote them, and a null that was
     * written comes back as null.
     */
    protected AutoAttendantLine(Parcel parcel) {
        phoneNumber = parcel.readString();
        autoAttendantName = parcel.readString();
        active = parcel.readString();
        lineStatus = parcel.readString();
    }
}
