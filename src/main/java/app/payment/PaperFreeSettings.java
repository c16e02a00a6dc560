/*
 * Holds the paper-free billing settings parsed by Gson and lets them travel through Android
 * Parcels. Only active can change after parsing, through setActive. That change survives
 * parcelling because writeToParcel writes the current field values.
 */
package app.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaperFreeSettings implements Parcelable {
    @Expose
    @SerializedName("notSetupPaperFreeLbl")
    private String notSetupPaperFreeLbl;
    @Expose
    @SerializedName("setupPaperFreeLbl")
    private String setupPaperFreeLbl;
    @Expose
    @SerializedName("paperFreeBillSubmitPageLink")
    private String paperFreeBillSubmitPageLink;
    /**
     * active is a String, not a boolean, so setActive stores whatever text the caller passes.
     */
    @Expose
    @SerializedName("active")
    private String active;

    public String getActive() {
        return active;
    }

    public String getNotSetupPaperFreeLbl() {
        return notSetupPaperFreeLbl;
    }

    public String getSetupPaperFreeLbl() {
        return setupPaperFreeLbl;
    }

    public void setActive(String active) {
        this.active = active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four strings go out in the same order the Parcel constructor reads them back;
        // reordering one side alone would put a label into the link or active slot.
        dest.writeString(this.notSetupPaperFreeLbl);
        dest.writeString(this.setupPaperFreeLbl);
        dest.writeString(this.paperFreeBillSubmitPageLink);
        dest.writeString(this.active);
    }

    public PaperFreeSettings() {
    }

    protected PaperFreeSettings(Parcel in) {
        this.notSetupPaperFreeLbl = in.readString();
        this.setupPaperFreeLbl = in.readString();
        this.paperFreeBillSubmitPageLink = in.readString();
        this.active = in.readString();
    }

    public static final Parcelable.Creator<PaperFreeSettings> CREATOR = new Parcelable.Creator<PaperFreeSettings>() {
        @Override
        public PaperFreeSettings createFromParcel(Parcel source) {
            return new PaperFreeSettings(source);
        }

        @Override
        public PaperFreeSettings[] newArray(int size) {
            return new PaperFreeSettings[size];
        }
    };
}
