/*
 * Single-field Gson model holding a messaging feature's description string, made Parcelable so it
 * can be passed between Android components.
 */
package app.account.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessagingFeature implements Parcelable {

    @SerializedName("specialFeatureOfferingDesc")
    @Expose
    private String specialFeatureOfferingDesc;

    public String getSpecialFeatureOfferingDesc() {
        return specialFeatureOfferingDesc;
    }

    public static final Creator<MessagingFeature> CREATOR = new Creator<MessagingFeature>() {
        @Override
        public MessagingFeature createFromParcel(final Parcel in) {
            return new MessagingFeature(in);
        }

        @Override
        public MessagingFeature[] newArray(final int size) {
            return new MessagingFeature[size];
        }
    };

    public MessagingFeature() {

    }

    /**
     * Zero declares that the parceled content has no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the description, so the Parcel constructor reads exactly one string; adding a
     * field means changing both methods in the same order.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.specialFeatureOfferingDesc);
    }

    protected MessagingFeature(final Parcel in) {
        this.specialFeatureOfferingDesc = in.readString();
    }
}
