/*
 * Holds one call-forwarding entry read from JSON (an id, a page link and a title) and lets it move
 * between Android components as a Parcel. Gson fills the fields through the @SerializedName keys,
 * and there are no setters. The Parcel constructor and writeToParcel must mirror each other field
 * for field.
 */
package app.callforward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallForwardFeature implements Parcelable {
    @Expose
    @SerializedName("featureId")
    private String featureId;
    @Expose
    @SerializedName("pageLink")
    private String pageLink;
    @Expose
    @SerializedName("title")
    private String title;

    public CallForwardFeature() {
    }

    public String getFeatureId() {
        return this.featureId;
    }

    public String getPageLink() {
        return this.pageLink;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is title, featureId, pageLink. The Parcel constructor reads in exactly
        // this order, so reordering either side swaps the values without any error.
        parcel.writeString(this.title);
        parcel.writeString(this.featureId);
        parcel.writeString(this.pageLink);
    }

    protected CallForwardFeature(Parcel parcel) {
        this.title = parcel.readString();
        this.featureId = parcel.readString();
        this.pageLink = parcel.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<CallForwardFeature> CREATOR = new Creator<CallForwardFeature>() {
        @Override
        public CallForwardFeature createFromParcel(Parcel in) {
            return new CallForwardFeature(in);
        }

        @Override
        public CallForwardFeature[] newArray(int size) {
            return new CallForwardFeature[size];
        }
    };
}
