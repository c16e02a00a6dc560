/*
 * One registered delivery target for a one-time code, filled by Gson from JSON and Parcelable so
 * it can be passed between Android components. Gson uses the no-arg constructor, while CREATOR
 * rebuilds the object from the eight strings that writeToParcel emits. Both paths set the same
 * eight fields, so a new field needs its JSON mapping, a write in writeToParcel and a read in the
 * Parcel constructor.
 */
package app.model.registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryOption implements Parcelable {

    @SerializedName("id")
    @Expose
    private String deliveryId;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("displayString")
    @Expose
    private String displayString;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("smbuser")
    @Expose
    private String smbUser;
    @SerializedName("mbprofile")
    @Expose
    private String mbProfile;
    @SerializedName("maanum")
    @Expose
    private String maaNumber;

    /**
     * Left empty for Gson, which creates the object this way and then sets the annotated fields.
     */
    public DeliveryOption() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDisplayString() {
        return displayString;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getMaaNumber() {
        return maaNumber;
    }

    public String getMbProfile() {
        return mbProfile;
    }

    public String getSmbUser() {
        return smbUser;
    }

    /*
     * The same id and flags under the names the reset-credentials OTP converter reads them by.
     */

    public String getId() {
        return getDeliveryId();
    }

    public String getMaanum() {
        return getMaaNumber();
    }

    public String getMbprofile() {
        return getMbProfile();
    }

    public String getSmbuser() {
        return getSmbUser();
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Parcelable requires this field; newArray only sizes an array and leaves its slots null.
     */
    public static final Creator<DeliveryOption> CREATOR = new Creator<DeliveryOption>() {
        @Override
        public DeliveryOption createFromParcel(Parcel in) {
            return new DeliveryOption(in);
        }

        @Override
        public DeliveryOption[] newArray(int size) {
            return new DeliveryOption[size];
        }
    };

    /**
     * Zero, because no file descriptors are among the written values.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back in the same order,
     * so reordering either side moves values into the wrong fields. writeString accepts null, so
     * missing values survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deliveryId);
        dest.writeString(type);
        dest.writeString(displayString);
        dest.writeString(value);
        dest.writeString(countryCode);
        dest.writeString(smbUser);
        dest.writeString(mbProfile);
        dest.writeString(maaNumber);
    }

    /**
     * Reads the strings back in writeToParcel's order; CREATOR.createFromParcel calls it.
     */
    protected DeliveryOption(Parcel in) {
        deliveryId = in.readString();
        type = in.readString();
        displayString = in.readString();
        value = in.readString();
        countryCode = in.readString();
        smbUser = in.readString();
        mbProfile = in.readString();
        maaNumber = in.readString();
    }
}
