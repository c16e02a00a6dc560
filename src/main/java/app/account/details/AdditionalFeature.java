/*
 * Title and subtitle pair that Gson fills from JSON and that can also pass through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the same fields in the same order.
 */
package app.account.details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdditionalFeature implements Parcelable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Android calls this to rebuild instances from a Parcel; it hands the work to the protected
     * constructor.
     */
    public static final Creator<AdditionalFeature> CREATOR = new Creator<AdditionalFeature>() {
        @Override
        public AdditionalFeature createFromParcel(final Parcel in) {
            return new AdditionalFeature(in);
        }

        @Override
        public AdditionalFeature[] newArray(final int size) {
            return new AdditionalFeature[size];
        }
    };

    /**
     * No-arg constructor lets Gson create the object through a normal constructor.
     */
    public AdditionalFeature() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
    }

    /**
     * Reads title and then subTitle, mirroring the write order; swapping either side would
     * silently exchange the two values.
     */
    protected AdditionalFeature(final Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
    }
}
