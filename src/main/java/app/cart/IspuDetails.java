/*
 * Holds the ispu block of the cart response: the isIspuEnabled and active strings, an opt-in
 * label, a toggle link and a list of TradeInInfo entries. Gson fills it, and it is parcelled in
 * declaration order.
 */
package app.cart;

import android.os.Parcel;
import android.os.Parcelable;

import app.action2.TradeInInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IspuDetails implements Parcelable {

    @SerializedName("isIspuEnabled")
    @Expose
    private String isIspuEnabled;
    @SerializedName("optForIspuLbl")
    @Expose
    private String optForIspuLbl;
    /**
     * active is a string, so callers compare its text rather than read a boolean.
     */
    @SerializedName("active")
    @Expose
    private String active;
    @SerializedName("ispuToggleLink")
    @Expose
    private String ispuToggleLink;

    @SerializedName("ispuDetails")
    @Expose
    private List<TradeInInfo> ispuDetails;

    /**
     * @return The optForIspuLbl
     */
    public String getOptForIspuLbl() {
        return optForIspuLbl;
    }

    /**
     * @return The active
     */
    public String getActive() {
        return active;
    }

    /**
     * @return The ispuToggleLink
     */
    public String getIspuToggleLink() {
        return ispuToggleLink;
    }

    public List<TradeInInfo> getIspuDetails() {
        return ispuDetails;
    }

    public IspuDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.isIspuEnabled);
        dest.writeString(this.optForIspuLbl);
        dest.writeString(this.active);
        dest.writeString(this.ispuToggleLink);
        // writeTypedList records a null list as a length of -1, and createTypedArrayList in the
        // constructor turns that back into null, so a missing list stays missing after the round
        // trip.
        dest.writeTypedList(this.ispuDetails);
    }

    protected IspuDetails(Parcel in) {
        this.isIspuEnabled = in.readString();
        this.optForIspuLbl = in.readString();
        this.active = in.readString();
        this.ispuToggleLink = in.readString();
        // Each entry is rebuilt through TradeInInfo.CREATOR, so TradeInInfo's own write and read
        // order must match for this to work.
        this.ispuDetails = in.createTypedArrayList(TradeInInfo.CREATOR);
    }

    public static final Parcelable.Creator<IspuDetails> CREATOR = new Parcelable.Creator<IspuDetails>() {
        public IspuDetails createFromParcel(Parcel source) {
            return new IspuDetails(source);
        }

        public IspuDetails[] newArray(int size) {
            return new IspuDetails[size];
        }
    };
}
