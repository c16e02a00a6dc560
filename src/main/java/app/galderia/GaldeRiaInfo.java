/*
 * Holds one GaldeRia entry that Gson fills from JSON and that Android components can pass to each
 * other as a Parcelable. Gson sets all five string fields from their serialized keys, but only the
 * name and phone number have setters. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, and CREATOR relies on that order to rebuild instances.
 */
package app.galderia;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for hunt group info
 */
public class GaldeRiaInfo implements Parcelable{
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("lineStColor")
    private String lineStatusColor;

    @Expose
    @SerializedName("lineStatus")
    private String lineStatus;

    @Expose
    @SerializedName("isSMSGaldeRia")
    private String isSmsGaldeRia;

    @Expose
    @SerializedName("galdeRiaName")
    private String galdeRiaName;

    /**
     * @return hunt group name from the Json response
     */
    public String getGaldeRiaName() {
        return galdeRiaName;
    }

    /**
     * @return SMS hunt group from the Json response
     */
    public String getIsSmsGaldeRia() {
        return isSmsGaldeRia;
    }

    /**
     * @return line status from the Json response
     */
    public String getLineStatus() {
        return lineStatus;
    }

    /**
     * @return phone number from the Json response
     */
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setGaldeRiaName(String galdeRiaName) {
        this.galdeRiaName = galdeRiaName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns 0 because none of the parcelled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name, phone number, line status, colour and SMS flag in this order. The Parcel
     * constructor reads them back in exactly this order, so adding or moving a field needs the
     * same change in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.galdeRiaName);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.lineStatus);
        dest.writeString(this.lineStatusColor);
        dest.writeString(this.isSmsGaldeRia);
    }

    public GaldeRiaInfo() {
    }

    /**
     * Because all five values are strings, reading them in a different order than they were
     * written would fail silently, putting values into the wrong fields.
     */
    protected GaldeRiaInfo(Parcel in) {
        this.galdeRiaName = in.readString();
        this.phoneNumber = in.readString();
        this.lineStatus = in.readString();
        this.lineStatusColor = in.readString();
        this.isSmsGaldeRia = in.readString();
    }

    /**
     * Android's Parcelable machinery finds this static field by name and uses it to rebuild single
     * instances and typed arrays.
     */
    public static final Parcelable.Creator<GaldeRiaInfo> CREATOR = new Parcelable.Creator<GaldeRiaInfo>() {
        @Override
        public GaldeRiaInfo createFromParcel(Parcel source) {
            return new GaldeRiaInfo(source);
        }

        @Override
        public GaldeRiaInfo[] newArray(int size) {
            return new GaldeRiaInfo[size];
        }
    };
}
