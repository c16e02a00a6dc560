/*
 * Describes one IMEI help image as read from JSON by Gson, and implements Parcelable so it can
 * pass between Android components. writeToParcel and the Parcel constructor handle the four
 * strings in the same order: id, link, title, description. Reordering one side without the other
 * would swap values on the way back. Setters and a no-argument constructor let code build
 * instances without JSON.
 */
package app.model.simimages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImeiImage implements Parcelable{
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

    public String getImageDesc() {
        return imageDesc;
    }

    public String getImageId() {
        return imageId;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageDesc(String imageDesc) {
        this.imageDesc = imageDesc;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public ImeiImage() {
    }

    /**
     * It returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly.
        dest.writeString(this.imageId);
        dest.writeString(this.imageLink);
        dest.writeString(this.imageTitle);
        dest.writeString(this.imageDesc);
    }

    /**
     * It reads the fields back in the order writeToParcel wrote them, and is used by CREATOR
     * below.
     */
    protected ImeiImage(Parcel in) {
        this.imageId = in.readString();
        this.imageLink = in.readString();
        this.imageTitle = in.readString();
        this.imageDesc = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<ImeiImage> CREATOR = new Creator<ImeiImage>() {
        @Override
        public ImeiImage createFromParcel(Parcel source) {
            return new ImeiImage(source);
        }

        @Override
        public ImeiImage[] newArray(int size) {
            return new ImeiImage[size];
        }
    };
}
