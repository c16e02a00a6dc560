/*
 * Image entry with four strings that Gson fills from JSON and that can cross Android components as
 * a Parcelable. writeToParcel and the Parcel constructor move the strings in one fixed order, and
 * CREATOR rebuilds instances on the receiving side.
 */
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class ImageInfo implements Parcelable
{
    /**
     * imageId has no getter, but writeToParcel and the Parcel constructor still carry it.
     */
    @SerializedName("imageId")
    @Expose
    private String imageId;

    @SerializedName("imageLink")
    @Expose
    private String imageLink;

    @SerializedName("imageTitle")
    @Expose
    private String imageTitle;

    @SerializedName("imageDesc")
    @Expose
    private String imageDesc;

    public ImageInfo() {
    }

    public String getImageDesc() {
        return imageDesc;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are flattened into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel values are positional, so this order (id, link, title, desc) must match the reads
        // in the Parcel constructor exactly.
        dest.writeString(this.imageId);
        dest.writeString(this.imageLink);
        dest.writeString(this.imageTitle);
        dest.writeString(this.imageDesc);
    }

    /**
     * Reads in the same order writeToParcel wrote; swapping two lines would silently swap those
     * fields.
     */
    protected ImageInfo(Parcel in) {
        this.imageId = in.readString();
        this.imageLink = in.readString();
        this.imageTitle = in.readString();
        this.imageDesc = in.readString();
    }

    public static final Parcelable.Creator<ImageInfo> CREATOR = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel source) {
            return new ImageInfo(source);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
