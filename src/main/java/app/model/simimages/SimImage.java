/*
 * Describes one eSIM help image as read from JSON, and implements Parcelable so it can travel
 * inside SimFeatureData. It has the same four strings and parcel order as ImeiImage, but only the
 * link and title have getters and there are no setters. The id and description are carried only
 * through JSON and parceling.
 */
package app.model.simimages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SimImage implements Parcelable {

    @Expose
    @SerializedName("imageId")
    private String imageId;

    @Expose
    @SerializedName("imageLink")
    private String imageLink;

    @Expose
    @SerializedName("imageTitle")
    private String imageTitle;


    @Expose
    @SerializedName("imageDesc")
    private String imageDesc;

    public String getImageLink() {
        return imageLink;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the reads in the Parcel constructor, or values would land in
        // the wrong fields.
        dest.writeString(this.imageId);
        dest.writeString(this.imageLink);
        dest.writeString(this.imageTitle);
        dest.writeString(this.imageDesc);
    }

    public SimImage() {
    }

    protected SimImage(Parcel in) {
        this.imageId = in.readString();
        this.imageLink = in.readString();
        this.imageTitle = in.readString();
        this.imageDesc = in.readString();
    }

    /**
     * SimFeatureData's createTypedArrayList uses this CREATOR to rebuild each image in its list.
     */
    public static final Parcelable.Creator<SimImage> CREATOR = new Parcelable.Creator<SimImage>() {
        @Override
        public SimImage createFromParcel(Parcel source) {
            return new SimImage(source);
        }

        @Override
        public SimImage[] newArray(int size) {
            return new SimImage[size];
        }
    };
}
