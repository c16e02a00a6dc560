/*
 * Holds a label and detail text pair that Gson fills from JSON and that travels between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must use the same field
 * order, and CREATOR rebuilds instances through that constructor.
 */
package app.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BusinessDetails implements Parcelable {

    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("detail")
    @Expose
    private String detail;

    /**
     * @return The label
     */
    public String getLabel() {
        return label;
    }

    /**
     * @return The detail
     */
    public String getDetail() {
        return detail;
    }

    public BusinessDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Label goes first and detail second, and the Parcel constructor reads them back in that
        // order, so reordering only one side would swap the two values.
        dest.writeString(this.label);
        dest.writeString(this.detail);
    }

    protected BusinessDetails(Parcel in) {
        this.label = in.readString();
        this.detail = in.readString();
    }

    public static final Parcelable.Creator<BusinessDetails> CREATOR = new Parcelable.Creator<BusinessDetails>() {
        public BusinessDetails createFromParcel(Parcel source) {
            return new BusinessDetails(source);
        }

        public BusinessDetails[] newArray(int size) {
            return new BusinessDetails[size];
        }
    };
}
